/*
 * Builds the app-wide services once, as field initializers, and hands them out through public
 * fields and store().
 */
package com.lormeno.nexx4.android.mobile;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.data.DataManager;

import analytics.Tracker;
import config.ConfigProvider;
import downloads.DownloadManager;
import epg.EpgManager;
import logging.LoggingManager;
import platform.TvPlatform;
import repository.Repository;
import signin.SignInService;
import state.AppState;
import store.Store;

/** What the app creates once and its screens share. */
public class AppComponent {
    private final Store<AppState> store = new Store<>(new AppState());
    public final SignInService signIn = new SignInService();
    public final TvPlatform platform = new TvPlatform();
    /**
     * Field initializers run in declaration order, so platform already exists when it is passed
     * here; moving this line above platform would pass null.
     */
    public final Repository repository = new Repository(platform);
    public final Tracker tracker = new Tracker();
    public final DataManager dataManager = new DataManager();
    public final LoggingManager loggingManager = new LoggingManager();
    public final EpgManager epgManager = new EpgManager();
    public final ConfigProvider configProvider = new ConfigProvider();
    public final DownloadManager downloadManager;

    public AppComponent(Context context) {
        // Built in the constructor because it needs a Context; all field initializers above have
        // run by then.
        downloadManager = new DownloadManager(context);
    }

    public Store<AppState> store() {
        return store;
    }
}
