/*
 * Caches the device's connectivity in a static flag, refreshed on each connectivity broadcast and
 * once at app start by Nexx4App.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Keeps isConnected current while registered for connectivity changes. */
public class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * False until update first runs; every reader in the process shares it.
     */
    public static boolean isConnected;

    @Override
    public void onReceive(Context context, Intent intent) {
        update(context);
    }

    public static void update(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network, that is a null info, counts as not connected.
        isConnected = network != null && network.isConnected();
    }
}
