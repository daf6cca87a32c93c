/*
 * Lets the user delete a downloaded VOD asset through two dialogs. executeAction builds a popup
 * with a single delete option. Picking that option opens a confirmation and dismisses the popup.
 * Confirming subscribes to downloadManager.deleteDownload, and handleDeleteResult marks downloads
 * as updated and, on success while connected, opens the My Library tab and logs the deletion.
 * isValidAction offers the action only for VOD assets that are already downloaded while the
 * download feature is enabled.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.DataManager;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.VodAssetDetails;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.ui.downloadtoown.view.DownloadPopupView;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;

import dialogs.DialogFactory;

import downloadoptions.DeleteDownloadOption;
import downloadoptions.DownloadOption;

import downloads.DownloadManager;

import java.util.ArrayList;

import logging.ElementType;
import logging.LogEvent;
import logging.LoggingEvent;
import logging.LoggingManager;
import core.PageId;
import logging.Trigger;

import app.menu.MenuTab;

import rs.a1.android.xploretv.R;

import rx.ErrorHandlers;

import timber.log.Timber;

public class DeleteDownloadActionHandler extends BaseActionHandler {
    private final DataManager dataManager;
    private final LoggingManager loggingManager;
    private final DownloadManager downloadManager;
    /**
     * Holds the popup created by executeAction. dismissDialog and onDeleteDownloadActionClicked
     * use it, but they only run from that popup's own listeners, so by then it has been assigned.
     */
    private AlertDialog alertDialog = null;

    public DeleteDownloadActionHandler(Context context, DataManager dataManager, LoggingManager loggingManager, DownloadManager downloadManager, Action action) {
        super(action, context);
        this.dataManager = dataManager;
        this.loggingManager = loggingManager;
        this.downloadManager = downloadManager;
    }

    @Override
    public void executeAction() {
        // Same restriction gate as the recording handlers: the cast needs an Activity context, and
        // when restricted no popup is built.
        if (Nexx4App.instance.appComponent.store().state.restrictionState().isRestricted()) {
            DialogFactory.createRestrictedDialog((Activity) context, null).show();
        } else {
            // The cast assumes the detail item is a VodAssetDetails, which holds when this runs
            // after isValidAction has returned true for type VOD_ASSET_TYPE.
            VodAssetDetails vodAssetDetails = (VodAssetDetails) getDetailScreenInfo();
            final String vodAssetId = vodAssetDetails
                    .vodAssetDetailsFragment().id;
            VodAsset vodAsset = VodAsset.create(vodAssetDetails.vodAssetDetailsFragment(), null);
            // The popup title is the parent's title when the asset fragment has a parent, and
            // otherwise the asset's own title.
            String title = vodAsset.vodAsset().asset.fragments.vodAssetFragment.parent != null ? vodAsset.vodAsset().asset.fragments.vodAssetFragment.parent.fragments.parentFragment.title : vodAsset.vodAsset().asset.fragments.vodAssetFragment.title;

            // The list holds only a DeleteDownloadOption. The asset id captured here is carried
            // through the selection callback to the deletion.
            ArrayList<DownloadOption> downloadTypeOptionsModels = new ArrayList<>();
            downloadTypeOptionsModels.add(new DeleteDownloadOption(context));

            DownloadPopupView downloadPopupView = new DownloadPopupView(context);
            downloadPopupView.setOptions(downloadTypeOptionsModels, option -> {
                handleDownloadSelection(vodAssetId, option);
            });

            // The negative button only dismisses the popup, so nothing is deleted on cancel.
            alertDialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setView(downloadPopupView)
                    .setNegativeButton(R.string.popup_cancel_button, (dialog, which) ->
                            dismissDialog(dialog, which))
                    .create();
            // Show the dialog.
            alertDialog.show();
        }
    }

    private void handleDownloadSelection(String vodAssetId, DownloadOption option) {
        onDeleteDownloadActionClicked(option, vodAssetId);
    }

    private void dismissDialog(DialogInterface dialog, int which) {
        alertDialog.dismiss();
    }

    @Override
    public boolean isValidAction(DetailScreenInfoItem detailScreenInfoItem) {
        // The && short-circuits, so getType is not read while downloads are disabled. The id
        // lookup and cast run only for items of type VOD_ASSET_TYPE.
        if (downloadManager.isDownloadFeatureEnabled() && detailScreenInfoItem.getType().equals("VOD_ASSET_TYPE")) {
            String vodAssetId = ((VodAssetDetails) detailScreenInfoItem).vodAssetDetailsFragment().id;
            return downloadManager.isDownloaded(vodAssetId);
        } else {
            return false;
        }
    }

    /**
     * Receives the count from deleteDownload. The downloads-updated flag is set for every result.
     * Navigation and the DELETE_DOWNLOAD log happen only when the count is above 0 and
     * ConnectivityReceiver reports a connection. For example, a count of 1 while offline sets the
     * flag but leaves the screen as it is.
     */
    private void handleDeleteResult(String downloadId, Integer numberOfDownloadDeleted) throws Exception {
        dataManager.setDownloadsUpdated(true);
        if (numberOfDownloadDeleted > 0 && ConnectivityReceiver.isConnected) {
            Timber.d("deleteDataFromDtoDataDB successful for: %s", downloadId);
            HomeActivity.startWithTab(context, MenuTab.MyLibrary);

            if (this.getDetailScreenInfo().getType().equals("VOD_ASSET_TYPE")) {
                VodAsset vodAsset = VodAsset.create(((VodAssetDetails) this.getDetailScreenInfo()).vodAssetDetailsFragment(), null);
                // Both page ids are DetailedInfo. The element name is the localised element-name
                // string of this handler's Action. The asset is rebuilt from the current detail
                // item, not from downloadId.
                LogEvent logEvent = LogEvent.create(PageId.DetailedInfo, PageId.DetailedInfo, Trigger.SELECT.getTriggerName(), ElementType.action, context.getResources().getString(getAction().getElementNameResId()), null, null, vodAsset);

                loggingManager.logEvent(LoggingEvent.DELETE_DOWNLOAD, logEvent, false);
            }
        }
    }

    private void onDeleteDownloadActionClicked(DownloadOption option, String downloadId) {
        // Other option types are ignored. The popup is dismissed as soon as the confirmation is
        // shown, so declining the confirmation leaves no dialog open.
        if (option instanceof DeleteDownloadOption) {
            DialogFactory.createConfirmationDialog(context,
                    R.string.details_deleteDownloadButton,
                    R.string.popup_deleteDownloadConfirmation_message, (dialog, which) -> removeDownload(downloadId, dialog, which))
                    .show();
            alertDialog.dismiss();
        }
    }

    /**
     * The dialog and button index are unused. The subscription is passed to addDisposable, the
     * result goes to handleDeleteResult, and errors go to ErrorHandlers.DEFAULT.
     */
    private void removeDownload(String downloadId, DialogInterface dialog, int which) {
        addDisposable(downloadManager.deleteDownload(downloadId)
                .subscribe(deleteResult -> handleDeleteResult(downloadId, deleteResult),
                ErrorHandlers.DEFAULT));
    }
}
