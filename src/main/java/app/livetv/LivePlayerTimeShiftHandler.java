/*
 * Recomputes the player's time-shift flag from its live state and refreshes its actions, ignoring
 * the value passed in.
 */
package app.livetv;

import io.reactivex.functions.Consumer;
/** The time shift is active while the player is live. */
public final class LivePlayerTimeShiftHandler implements Consumer<Object> {
    public final TimeShiftLivePlayer player;

    public LivePlayerTimeShiftHandler(TimeShiftLivePlayer player) {
        this.player = player;
    }

    @Override
    public void accept(Object value) {
        player.timeShiftActive = player.isLive();
        // Runs after the flag is written, so anything it reads from timeShiftActive is already
        // current.
        player.updateActions();
    }
}
