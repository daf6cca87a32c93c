/*
 * Turns one callback class into three player reactions, picked by the action number fixed at
 * construction.
 */
package app.livetv;

import io.reactivex.functions.Consumer;
/** The live player's callbacks: 0 a tick, 1 the end of a tick, 2 a change of the paused status. */
public final class LivePlayerCallbacks implements Consumer<Object> {
    public final TimeShiftLivePlayer player;
    public final int action;

    public LivePlayerCallbacks(TimeShiftLivePlayer player, int action) {
        this.player = player;
        this.action = action;
    }

    @Override
    public void accept(Object value) {
        switch (action) {
            case 0:
                player.onTick();
                return;
            case 1:
                // The programme has ended: load the one on now.
                if (!player.isLive()) {
                    player.refreshCurrentProgram(true);
                }
                return;
            default:
                // Any action other than 0 or 1 lands here; the value must be a Boolean or the cast
                // throws ClassCastException.
                player.onPausedChanged((Boolean) value);
        }
    }
}
