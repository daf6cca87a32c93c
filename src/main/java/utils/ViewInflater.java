/*
 * Inflates a layout with an inflater taken from the parent's context. parent supplies only that
 * context, while root and attachToRoot are passed straight to LayoutInflater.
 */
package utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {
    public static View inflate(ViewGroup parent, int layoutResId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, root, attachToRoot);
    }
}
