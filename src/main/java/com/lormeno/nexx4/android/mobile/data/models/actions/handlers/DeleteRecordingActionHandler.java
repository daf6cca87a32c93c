/*
 * Asks the user to confirm, then hands over to the inherited RecordingActionHandler.executeAction.
 * It also decides when the delete action may be offered. The flow matches
 * CancelRecordingActionHandler: a restriction check, then a confirmation dialog whose listener
 * reaches the superclass through confirmDelete. The validity rules are the reverse of cancel:
 * completed or failed recordings for event details, and already recorded ones for recording
 * details.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.DataManager;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.RecordingDetails;

import state.AppState;

import config.ConfigProvider;

import dialogs.DialogFactory;

import epg.EpgManager;

import fragments.RecordingFragment;

import graphql.RecordingsQuery;

import helpers.EventHelper;
import helpers.RecordingHelper;

import logging.LoggingManager;

import store.Store;

import rs.a1.android.xploretv.R;

import selectors.RecordingSelectors;

import types.RecordingStatus;

public class DeleteRecordingActionHandler extends RecordingActionHandler {

    public DeleteRecordingActionHandler(Context context, Store<AppState> store, EpgManager epgManager, DataManager dataManager, LoggingManager loggingManager, ConfigProvider configProvider, boolean isEpisodeRecording, Action action) {
        // Only the recording config is taken from ConfigProvider; the episode flag is passed up
        // and read back as the inherited isEpisode.
        super(action, context, store, dataManager, epgManager, loggingManager, configProvider.getRecordingConfig(), isEpisodeRecording);
    }

    @Override
    public void executeAction() {
        // Reads restriction from the app-wide store. The cast needs an Activity context, and when
        // restricted no confirmation is shown.
        if (Nexx4App.instance.appComponent.store().state.restrictionState().isRestricted()) {
            DialogFactory.createRestrictedDialog((Activity) context, null).show();
        } else {
            // The same isEpisode flag selects both strings, so the title and message always use
            // the same wording.
            int titleStringResId = isEpisode ? R.string.popup_details_deleteEpisodeRecordingConfirmation_title : R.string.popup_details_deleteRecordingConfirmation_title;
            int messageStringResId = isEpisode ? R.string.popup_details_deleteEpisodeRecordingConfirmation_message : R.string.popup_details_deleteRecordingConfirmation_message;

                DialogFactory.createConfirmationDialog(context, titleStringResId, messageStringResId, (dialog, which) -> confirmDelete(dialog, which)).show();
        }
    }

    @Override
    public boolean isValidAction(DetailScreenInfoItem detailScreenInfo) {
        // A null getType would throw NullPointerException in this String switch. Any unlisted type
        // returns false.
        switch (detailScreenInfo.getType()) {
            case "EVENT_DETAILS":
                final EventDetails eventDetails = (EventDetails) detailScreenInfo;
                // Without entitlements, or without a stored recording for the event's id, the
                // action is not offered.
                if (eventDetails.entitlements() != null) {
                    final RecordingsQuery.Recording epgInfo = RecordingSelectors.findRecordingForEvent(store, EventHelper.getEvent(eventDetails).id());
                    if (epgInfo != null) {
                        final RecordingFragment broadcast = epgInfo.item.fragments.recordingFragment;
                        final RecordingStatus status = broadcast.status;
                        // Offered when validity passes and the recording is either completed or
                        // FAILED. A failed recording is therefore deletable here, while the cancel
                        // handler rejects it.
                        return isValid(broadcast.details.validity) && (RecordingSelectors.isRecordingCompleted(epgInfo) || status == RecordingStatus.FAILED);
                    }
                }
                return false;
            case "RECORDING_DETAILS":
                final RecordingDetails recordingDetails = (RecordingDetails) detailScreenInfo;
                // Offered only once RecordingHelper.isRecorded is true, which is the opposite of
                // the cancel handler's test for recording details.
                return isValid(recordingDetails.recordingDetailsFragment().details.validity) && RecordingHelper.isRecorded(recordingDetails.recordingDetailsFragment().recordingState.status);
            default:
                return false;
        }
    }

    /**
     * Calls the superclass executeAction, not this override, so confirming does not show the
     * dialog again. The dialog and button index are ignored.
     */
    private void confirmDelete(DialogInterface dialog, int which) {
        super.executeAction();
    }
}
