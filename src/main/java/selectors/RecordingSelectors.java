/*
 * Queries the recordings held in the store's state. findRecordingForEvent scans the list in order
 * and returns the first recording whose fragment has the event id. isRecordingCompleted checks
 * that recording's status.
 */
package selectors;

import graphql.RecordingsQuery;
import helpers.RecordingHelper;
import state.AppState;
import store.Store;

public final class RecordingSelectors {
    /** The store's recording of the event, or null. */
    public static RecordingsQuery.Recording findRecordingForEvent(Store<AppState> store, String eventId) {
        for (RecordingsQuery.Recording recording : store.state.recordings) {
            // A null eventId matches nothing, because equals is called on the stored id.
            if (recording.item.fragments.recordingFragment.eventId.equals(eventId)) {
                return recording;
            }
        }
        return null;
    }

    public static boolean isRecordingCompleted(RecordingsQuery.Recording recording) {
        return RecordingHelper.isRecorded(recording.item.fragments.recordingFragment.status);
    }
}
