/*
 * Detail-screen item wrapping a recording fragment; RecordingActionHandler reads the recording id
 * from it when the item is not an EventDetails.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import fragments.RecordingFragment;

public class RecordingDetails implements DetailScreenInfoItem {
    private final RecordingFragment fragment;

    public RecordingDetails(RecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getType() {
        return "RECORDING_DETAILS";
    }

    public RecordingFragment recordingDetailsFragment() {
        return fragment;
    }
}
