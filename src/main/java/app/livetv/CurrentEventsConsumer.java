/*
 * Picks which loaded event is running now and stores it on the player. It then refreshes the
 * time-shift state and, when watchNext is set, fetches event details.
 */
package app.livetv;

import com.lormeno.nexx4.android.mobile.data.EventUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import model.Event;

/** Takes the ongoing one of the loaded events as the current event; with watchNext fetches its details. */
public final class CurrentEventsConsumer implements Consumer<List<Event>> {
    public final TimeShiftLivePlayer player;
    public final boolean watchNext;
    public final int action;

    public CurrentEventsConsumer(TimeShiftLivePlayer player, boolean watchNext, int action) {
        this.player = player;
        this.watchNext = watchNext;
        this.action = action;
    }

    @Override
    public void accept(List<Event> events) {
        // Cleared first so that a list with no ongoing event leaves null rather than the previous
        // event; an empty list also gives null.
        player.currentEvent = null;
        // The loop does not stop at a match, so if several events are ongoing the last one in list
        // order wins.
        for (Event event : events) {
            if (EventUtils.isOngoing(event)) {
                player.currentEvent = event;
            }
        }
        new LivePlayerTimeShiftHandler(player).accept(events);
        // Runs only after currentEvent and the time-shift flag are settled.
        if (watchNext) {
            player.fetchEventDetails();
        }
    }
}
