/*
 * Holds one recording's ids, status and keep-until date, in the nested shape that the recording
 * selectors and action handlers read. The status is stored twice, directly and inside
 * RecordingState, and both are fixed to the same value at construction. The validity is reached
 * through details.
 */
package fragments;

import java.util.Date;

import types.RecordingStatus;

public class RecordingFragment {
    public final String id;
    public final String eventId;
    public final RecordingStatus status;
    public final Details details;
    public final RecordingState recordingState;

    public RecordingFragment(String id, String eventId, RecordingStatus status, Date validity) {
        this.id = id;
        this.eventId = eventId;
        this.status = status;
        this.details = new Details(validity);
        this.recordingState = new RecordingState(status);
    }

    public static class RecordingState {
        public final RecordingStatus status;

        RecordingState(RecordingStatus status) {
            this.status = status;
        }
    }

    public static class Details {
        /** Until when the recording is kept. */
        public final Date validity;

        Details(Date validity) {
            this.validity = validity;
        }
    }
}
