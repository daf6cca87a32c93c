/*
 * Treats a download as a plain file named after the asset id, in a "downloads" folder under the
 * app's private files directory. A boolean resource decides whether the feature is switched on.
 * isDownloaded and deleteDownload build the same path, so an asset counts as downloaded exactly
 * while that file exists.
 */
package downloads;

import android.content.Context;

import java.io.File;

import io.reactivex.Single;
import rs.a1.android.xploretv.R;

/** The downloaded assets: one file per asset id in the app's downloads folder. */
public class DownloadManager {
    public final File folder;
    /**
     * Read from resources at construction, but public and mutable, so it can be switched later, as
     * the tests do.
     */
    public boolean downloadFeatureEnabled;

    public DownloadManager(Context context) {
        this.folder = new File(context.getFilesDir(), "downloads");
        this.downloadFeatureEnabled = context.getResources().getBoolean(R.bool.download_feature_enabled);
    }

    public boolean isDownloadFeatureEnabled() {
        return downloadFeatureEnabled;
    }

    public boolean isDownloaded(String assetId) {
        // isFile is false both for a missing path and for a directory of that name.
        return new File(folder, assetId).isFile();
    }

    /** Deletes the asset's download; gives how many downloads went. */
    public Single<Integer> deleteDownload(String assetId) {
        // Nothing is deleted until the Single is subscribed. File.delete yields 1 when the file
        // was removed, and 0 when it was missing or could not be removed.
        return Single.fromCallable(() -> new File(folder, assetId).delete() ? 1 : 0);
    }
}
