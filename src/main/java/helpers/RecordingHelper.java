/*
 * A recording counts as recorded only when its status is COMPLETED.
 */
package helpers;

import types.RecordingStatus;

public final class RecordingHelper {
    public static boolean isRecorded(RecordingStatus status) {
        return status == RecordingStatus.COMPLETED;
    }
}
