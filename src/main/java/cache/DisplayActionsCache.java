package cache;

/** Cache of the actions shown for the displayed content, handed to the players. */
public class DisplayActionsCache {
}
