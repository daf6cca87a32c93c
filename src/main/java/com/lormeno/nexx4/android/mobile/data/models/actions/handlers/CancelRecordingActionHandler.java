/*
 * Asks the user to confirm, then hands over to the inherited RecordingActionHandler.executeAction.
 * It also decides when the cancel action may be offered. executeAction first reads the app-wide
 * restriction state and shows either a restricted dialog or a confirmation dialog. Only the
 * confirmation listener reaches the superclass call, through confirmCancel. isValidAction accepts
 * event details that have a stored recording which is valid and not failed, and recording details
 * whose recording is valid but not yet recorded.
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

import graphql.RecordingsQuery;

import helpers.EventHelper;
import helpers.RecordingHelper;

import logging.LoggingManager;

import store.Store;

import rs.a1.android.xploretv.R;

import selectors.RecordingSelectors;

import types.RecordingStatus;

public class CancelRecordingActionHandler extends RecordingActionHandler {

    /**
     * Only the recording config is taken from ConfigProvider. The episode flag goes to the
     * superclass, and executeAction reads the inherited isEpisode field.
     */
    public CancelRecordingActionHandler(Context context, Store<AppState> store, EpgManager epgManager, DataManager dataManager, LoggingManager loggingManager, ConfigProvider configProvider, boolean isEpisodeRecording, Action action) {
        super(action, context, store, dataManager, epgManager, loggingManager, configProvider.getRecordingConfig(), isEpisodeRecording);
    }

    @Override
    public void executeAction() {
        // Restriction is read from the Nexx4App store, not the injected store field, and when it
        // is set nothing else runs. The cast needs context to be an Activity, or a
        // ClassCastException is thrown.
        if (Nexx4App.instance.appComponent.store().state.restrictionState().isRestricted()) {
            DialogFactory.createRestrictedDialog((Activity) context, null).show();
        } else {
            // One flag chooses both the title and the message, so the two always use the same
            // episode or non-episode wording.
            int titleStringResId = isEpisode ? R.string.popup_details_cancelEpisodeRecordingConfirmation_title : R.string.popup_details_cancelRecordingConfirmation_title;
            int messageStringResId = isEpisode ? R.string.popup_details_cancelEpisodeRecordingConfirmation_message : R.string.popup_details_cancelRecordingConfirmation_message;

            DialogFactory.createConfirmationDialog(context, titleStringResId, messageStringResId, (dialog, which) -> confirmCancel(dialog, which)).show();
        }
    }

    @Override
    public boolean isValidAction(DetailScreenInfoItem detailScreenInfo) {
        // A switch on a String throws NullPointerException if getType returns null. Any type other
        // than the two cases falls to default and returns false.
        switch (detailScreenInfo.getType()) {
            case "EVENT_DETAILS":
                final EventDetails eventDetails = (EventDetails) detailScreenInfo;
                // The action is not offered when there are no entitlements or when the store has
                // no recording for the event's id.
                if (eventDetails.entitlements() != null) {
                    final RecordingsQuery.Recording epgInfo = RecordingSelectors.findRecordingForEvent(store, EventHelper.getEvent(eventDetails).id());
                    if (epgInfo != null) {
                        // Offered while isValid accepts the recording's validity and its status is
                        // not FAILED. A failed recording is instead accepted by
                        // DeleteRecordingActionHandler.
                        return isValid(epgInfo.item.fragments.recordingFragment.details.validity) && epgInfo.item.fragments.recordingFragment.status != RecordingStatus.FAILED;
                    }
                }
                return false;
            case "RECORDING_DETAILS":
                final RecordingDetails recordingDetails = (RecordingDetails) detailScreenInfo;
                // Offered only while RecordingHelper.isRecorded is false.
                // DeleteRecordingActionHandler applies the opposite test, so for recording details
                // with valid validity exactly one of the two actions is offered.
                return isValid(recordingDetails.recordingDetailsFragment().details.validity) && !RecordingHelper.isRecorded(recordingDetails.recordingDetailsFragment().recordingState.status);
            default:
                return false;
        }
    }

    /**
     * The dialog and button index are ignored. It calls the superclass executeAction rather than
     * this override, so confirming does not reopen the dialog.
     */
    private void confirmCancel(DialogInterface dialog, int which) {
        super.executeAction();
    }
}
