/*
 * Base for recording actions on a detail screen. executeAction resolves a recording id from either
 * an event item or a recording item, removes every stored recording with that id, and logs the
 * action with the id. Subclasses supply isValidAction and can use isValid to test a validity date.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.data.DataManager;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.RecordingDetails;

import java.util.Date;

import config.ConfigProvider;
import core.PageId;
import epg.EpgManager;
import graphql.RecordingsQuery;
import helpers.EventHelper;
import logging.ElementType;
import logging.LogEvent;
import logging.LoggingManager;
import logging.Trigger;
import selectors.RecordingSelectors;
import state.AppState;
import store.Store;

/** Carries out a cancel or delete action on the recording of the detail screen's item. */
public abstract class RecordingActionHandler extends BaseActionHandler {
    protected final Store<AppState> store;
    protected final LoggingManager loggingManager;
    protected final boolean isEpisode;

    @SuppressWarnings("java:S107")
    public RecordingActionHandler(Action action, Context context, Store<AppState> store, DataManager dataManager, EpgManager epgManager,
                                  LoggingManager loggingManager, ConfigProvider.RecordingConfig recordingConfig, boolean isEpisode) {
        super(action, context);
        this.store = store;
        this.loggingManager = loggingManager;
        this.isEpisode = isEpisode;
    }

    /** A recording is valid until its validity passes. */
    protected boolean isValid(Date validity) {
        // Null counts as not valid; a validity equal to the current instant is already not valid,
        // because after is strict.
        return validity != null && validity.after(new Date());
    }

    /** Removes the item's recording from the store and logs the action. */
    @Override
    public void executeAction() {
        // The detail screen info must be an EventDetails or a RecordingDetails; anything else
        // fails the cast below.
        String recordingId;
        if (getDetailScreenInfo() instanceof EventDetails) {
            // The id is read here, before the dispatch below changes the store's recordings.
            RecordingsQuery.Recording recording = RecordingSelectors.findRecordingForEvent(store, EventHelper.getEvent((EventDetails) getDetailScreenInfo()).id());
            recordingId = recording.item.fragments.recordingFragment.id;
        } else {
            recordingId = ((RecordingDetails) getDetailScreenInfo()).recordingDetailsFragment().id;
        }
        // Removes every entry with that id, duplicates included; if none matches, the list stays
        // unchanged.
        store.dispatch(s -> s.recordings.removeIf(r -> r.item.fragments.recordingFragment.id.equals(recordingId)));
        // Both page arguments are DetailedInfo, and the element name comes from the action's
        // string resource.
        loggingManager.logEvent(getAction().getLoggingEvent(), LogEvent.create(PageId.DetailedInfo, PageId.DetailedInfo, Trigger.SELECT.getTriggerName(),
                ElementType.action, context.getString(getAction().getElementNameResId()), null, null, recordingId), false);
    }
}
