/*
 * Returns the event held in the event field of an EventDetails item.
 */
package helpers;

import com.lormeno.nexx4.android.mobile.data.models.actions.EventDetails;

import model.Event;

public final class EventHelper {
    public static Event getEvent(EventDetails eventDetails) {
        return eventDetails.event;
    }
}
