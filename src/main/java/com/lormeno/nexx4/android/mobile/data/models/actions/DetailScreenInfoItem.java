/*
 * Common type of detail-screen items, told apart by getType's fixed string.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

/** An item that a detail screen shows: EVENT_DETAILS, RECORDING_DETAILS or VOD_ASSET_TYPE. */
public interface DetailScreenInfoItem {
    String getType();
}
