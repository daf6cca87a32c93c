/*
 * Holds one flag telling whether downloads were updated, set through its setter; it starts false.
 */
package com.lormeno.nexx4.android.mobile.data;

public class DataManager {
    public boolean downloadsUpdated;

    public void setDownloadsUpdated(boolean downloadsUpdated) {
        this.downloadsUpdated = downloadsUpdated;
    }
}
