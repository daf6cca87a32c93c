/*
 * Application entry point that sets up logging, the shared AppComponent and connectivity tracking.
 */
package com.lormeno.nexx4.android.mobile;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;

import timber.log.Timber;

public class Nexx4App extends Application {
    public static Nexx4App instance;
    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        // Set before the component is built; screens such as LoginActivity reach the component
        // through it.
        instance = this;
        appComponent = new AppComponent(this);
        // Sets isConnected once at start, so it has a value before the first broadcast arrives.
        ConnectivityReceiver.update(this);
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
