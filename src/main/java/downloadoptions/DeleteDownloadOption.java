/*
 * The delete choice among the download options. Its title is the localized delete-download text,
 * read once from the given context.
 */
package downloadoptions;

import android.content.Context;

import rs.a1.android.xploretv.R;

public class DeleteDownloadOption extends DownloadOption {
    public DeleteDownloadOption(Context context) {
        super(context.getString(R.string.details_deleteDownloadButton));
    }
}
