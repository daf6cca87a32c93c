package playback;

/**
 * The two kinds of playback, live and on demand, that a BasePlayer is built with.
 */
public enum PlayerType {
    LIVE, ON_DEMAND
}
