/*
 * A mutable player snapshot that lives inside AppState and is changed by actions dispatched
 * through the store. Its status starts as stopped.
 */
package model;

/** Start and end of what the player plays (ms), its status, and the channel and playout it is on. */
public class PlayerState {
    public long start;
    public long end;
    public Status status = Status.stopped;
    public String channelId;
    public String playoutId;

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public Status getStatus() {
        return status;
    }

    public enum Status {
        stopped, playing, paused
    }
}
