/*
 * Copies an Event into the player's current event and refreshes the actions, as a consumer or as a
 * pass-through mapping step.
 */
package app.livetv;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import model.Event;

/** Applies event details to the current event, and updates the player's actions. */
public final class LivePlayerUpdater implements Consumer<Object>, Function<Object, Object> {
    public final TimeShiftLivePlayer player;

    public LivePlayerUpdater(TimeShiftLivePlayer player) {
        this.player = player;
    }

    @Override
    public void accept(Object value) {
        // Non-Event values, null included, leave currentEvent as it was but still refresh the
        // actions.
        if (value instanceof Event) {
            player.currentEvent = (Event) value;
        }
        player.updateActions();
    }

    @Override
    public Object apply(Object value) {
        // Returns the input unchanged, so in a stream this adds a side effect without altering the
        // item.
        accept(value);
        return value;
    }
}
