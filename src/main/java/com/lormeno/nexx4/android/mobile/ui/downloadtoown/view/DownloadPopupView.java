/*
 * Vertical list of download options whose rows are rebuilt on each setOptions call.
 */
package com.lormeno.nexx4.android.mobile.ui.downloadtoown.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.function.Consumer;

import downloadoptions.DownloadOption;

/** Lists download options, one row each; tapping a row hands its option to the listener. */
public class DownloadPopupView extends LinearLayout {
    public DownloadPopupView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setOptions(List<DownloadOption> options, Consumer<DownloadOption> listener) {
        // Old rows are removed first, so a second call replaces the list instead of appending; an
        // empty list leaves the view blank.
        removeAllViews();
        for (DownloadOption option : options) {
            TextView row = new TextView(getContext());
            row.setText(option.title);
            // Each row's lambda captures its own option, so a tap reports that row's option.
            row.setOnClickListener(v -> listener.accept(option));
            addView(row);
        }
    }
}
