/*
 * Tells from the current clock whether an event is running.
 */
package com.lormeno.nexx4.android.mobile.data;

import java.util.Date;

import model.Event;

public final class EventUtils {
    /** True while the event runs: from its start up to, not including, its end. */
    public static boolean isOngoing(Event event) {
        Date now = new Date();
        // Example: start 10:00 and end 11:00 give true at 10:00 and at 10:59, and false at 11:00.
        return !event.start.after(now) && event.end.after(now);
    }
}
