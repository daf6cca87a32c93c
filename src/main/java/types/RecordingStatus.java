/*
 * The lifecycle states of a recording; only COMPLETED counts as recorded.
 */
package types;

public enum RecordingStatus {
    PLANNED, RECORDING, COMPLETED, FAILED
}
