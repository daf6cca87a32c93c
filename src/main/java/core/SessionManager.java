package core;

/** The user's session, handed to the players. */
public class SessionManager {
}
