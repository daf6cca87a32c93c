/*
 * Detail-screen item for a programme event, carrying the event and the entitlements list given
 * with it.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import java.util.List;

import model.Event;

public class EventDetails implements DetailScreenInfoItem {
    public final Event event;
    private final List<String> entitlements;

    public EventDetails(Event event, List<String> entitlements) {
        this.event = event;
        this.entitlements = entitlements;
    }

    @Override
    public String getType() {
        return "EVENT_DETAILS";
    }

    /**
     * Returns the same list that was passed to the constructor.
     */
    public List<String> entitlements() {
        return entitlements;
    }
}
