/*
 * Shows a list of DeviceAction entries in a RecyclerView, one TextView row each, and reports taps
 * back through a listener. onCreateViewHolder inflates the row layout and wraps it in an
 * ActionViewHolder. onBindViewHolder then sets the row text to the action's name and attaches a
 * click handler that passes that action to the listener. The adapter keeps the list reference it
 * was given, so that list's current size drives getItemCount.
 */
package app.devices.actions;

import utils.ViewInflater;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rs.a1.android.xploretv.R;

/**
 * Adapter for displaying device actions in a RecyclerView
 */
public class DeviceActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<DeviceAction> items;
    public final OnDeviceSelectedListener listener;

    public DeviceActionAdapter(List<DeviceAction> items, OnDeviceSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActionViewHolder(ViewInflater.inflate(parent, R.layout.item_device_action, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActionViewHolder actionHolder = (ActionViewHolder) holder;

        // The action is captured here so the click handler reports the action bound at this
        // position.
        DeviceAction device = this.items.get(position);

        // A new click listener replaces the old one on every bind, so a recycled row never reports
        // the action it showed before.
        actionHolder.textView.setOnClickListener(view -> {
          listener.onDeviceSelected(device);
        });

        actionHolder.textView.setText(device.name());
    }

    /**
     * Callback when an item is selected
     */
    public interface OnDeviceSelectedListener {
        void onDeviceSelected(DeviceAction device);
    }

    public static class ActionViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public ActionViewHolder(View itemView) {
            super(itemView);
            // The inflated row's root view is cast straight to TextView, so the row layout must
            // have a TextView as its root or this cast throws.
            this.textView = (TextView) itemView;
        }
    }
}
