/*
 * Routes an emission either to a position report or, for every other action, to LivePlayerUpdater.
 */
package app.livetv;

import io.reactivex.functions.Consumer;
/** 0 reports the player's position on a tick; 2 takes the live event as the current one. */
public final class LivePlayerMappers implements Consumer<Object> {
    public final TimeShiftLivePlayer player;
    public final int action;

    public LivePlayerMappers(TimeShiftLivePlayer player, int action) {
        this.player = player;
        this.action = action;
    }

    @Override
    public void accept(Object value) {
        if (action == 0) {
            // The inner player can be null; the tick is then dropped without a report.
            if (player.player != null) {
                player.onPositionChanged(player.player.position);
            }
        } else {
            // Any non-zero action takes this path, not only 2; a value that is not an Event only
            // refreshes the actions.
            new LivePlayerUpdater(player).accept(value);
        }
    }
}
