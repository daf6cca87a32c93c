/*
 * Robolectric tests of the recording and download action handlers, run against the app's shared
 * component. The first part builds a cancel handler and a delete handler, puts recordings into the
 * store, and checks when each action is offered and what its confirmation dialog does. The second
 * part creates a download file and drives the delete-download popup and its confirmation. Dialogs
 * are reached through ShadowDialog.getLatestDialog and their buttons clicked directly. The main
 * looper is then idled so posted work finishes before the store, the file system and the log are
 * checked.
 */
package actions;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.nexx4.android.mobile.AppComponent;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.RecordingDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.VodAssetDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.CancelRecordingActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.DeleteDownloadActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.DeleteRecordingActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.RecordingActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.ui.downloadtoown.view.DownloadPopupView;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.menu.MenuTab;
import fragments.RecordingFragment;
import graphql.RecordingsQuery;
import logging.LoggingEvent;
import model.Event;
import rs.a1.android.xploretv.R;
import types.RecordingStatus;

@RunWith(RobolectricTestRunner.class)
public class ActionHandlersTest {
    /**
     * Both are taken once, at class load: FUTURE is one hour ahead and PAST one second back. An
     * event from PAST to FUTURE is therefore on now, and a validity of FUTURE has not expired.
     */
    private static final Date FUTURE = new Date(System.currentTimeMillis() + 3_600_000L);
    private static final Date PAST = new Date(System.currentTimeMillis() - 1000L);
    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
    private final AppComponent app = Nexx4App.instance.appComponent;
    private final RecordingActionHandler cancel = new CancelRecordingActionHandler(activity, app.store(), app.epgManager, app.dataManager, app.loggingManager, app.configProvider, false, Action.CANCEL_RECORDING);
    private final RecordingActionHandler delete = new DeleteRecordingActionHandler(activity, app.store(), app.epgManager, app.dataManager, app.loggingManager, app.configProvider, true, Action.DELETE_EPISODE_RECORDING);

    /**
     * Uses the fixed ids r1 and e1, so the recording always belongs to the event built by event().
     */
    private RecordingFragment record(RecordingStatus status, Date validity) {
        RecordingFragment recording = new RecordingFragment("r1", "e1", status, validity);
        app.store().dispatch(s -> s.recordings.add(new RecordingsQuery.Recording(recording)));
        return recording;
    }

    private EventDetails event() {
        // Event e1, running from PAST to FUTURE, with the one-element list "live" as the second
        // argument.
        return new EventDetails(new Event("e1", "News", PAST, FUTURE, null), Collections.singletonList("live"));
    }

    private void assertOffered(DetailScreenInfoItem item, boolean cancelValid, boolean deleteValid) {
        assertEquals(cancelValid, cancel.isValidAction(item));
        assertEquals(deleteValid, delete.isValidAction(item));
        // Clearing here makes each case start with an empty recording list, so recordings never
        // pile up between checks.
        app.store().state.recordings.clear();
    }

    @Test
    public void offersCancelOrDeleteByStatusAndValidity() {
        // With no recording at all, neither action is offered.
        assertOffered(new EventDetails(event().event, null), false, false);
        assertOffered(event(), false, false);
        record(RecordingStatus.PLANNED, FUTURE);
        // For an event, a planned recording can be cancelled but not deleted.
        assertOffered(event(), true, false);
        record(RecordingStatus.COMPLETED, FUTURE);
        // A completed recording with future validity offers both actions for an event.
        assertOffered(event(), true, true);
        record(RecordingStatus.FAILED, FUTURE);
        // A failed recording offers only delete.
        assertOffered(event(), false, true);
        record(RecordingStatus.COMPLETED, PAST);
        // A completed recording whose validity has passed offers neither action.
        assertOffered(event(), false, false);
        // For a recording item the rules differ: planned offers only cancel, completed offers only
        // delete, and planned with a past validity offers neither.
        assertOffered(new RecordingDetails(record(RecordingStatus.PLANNED, FUTURE)), true, false);
        assertOffered(new RecordingDetails(record(RecordingStatus.COMPLETED, FUTURE)), false, true);
        assertOffered(new RecordingDetails(record(RecordingStatus.PLANNED, PAST)), false, false);
        // A VOD asset never offers either recording action.
        assertOffered(new VodAssetDetails(new VodAsset.Asset("a1", "Film", null)), false, false);
    }

    private AlertDialog execute(RecordingActionHandler handler, DetailScreenInfoItem item) {
        handler.setDetailScreenInfo(item);
        handler.executeAction();
        // The handler must have shown an AlertDialog, or this cast fails.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs work that the click posted to the main looper, such as the dialog's
        // dismissal, before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String message(AlertDialog dialog) {
        // Reads the text of the dialog's standard message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void confirmingCancelRemovesTheRecordingAndLogs() {
        record(RecordingStatus.PLANNED, FUTURE);
        // The cancel handler finds the recording through the event's id, e1.
        AlertDialog dialog = execute(cancel, event());
        assertEquals(activity.getString(R.string.popup_details_cancelRecordingConfirmation_message), message(dialog));
        tap(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.store().state.recordings.isEmpty());
        // Index 0 assumes the log was empty when the test began.
        assertEquals(LoggingEvent.CANCEL, app.loggingManager.logged.get(0).loggingEvent);
    }

    @Test
    public void confirmingDeleteRemovesTheRecordingAndDecliningKeepsIt() {
        RecordingDetails item = new RecordingDetails(record(RecordingStatus.COMPLETED, FUTURE));
        AlertDialog dialog = execute(delete, item);
        assertEquals(activity.getString(R.string.popup_details_deleteEpisodeRecordingConfirmation_message), message(dialog));
        // Declining closes the dialog and leaves the recording in the store.
        tap(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, app.store().state.recordings.size());
        // A fresh dialog is needed, because the negative button closed the first one.
        tap(execute(delete, item), DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.store().state.recordings.isEmpty());
        assertEquals(LoggingEvent.DELETE, app.loggingManager.logged.get(0).loggingEvent);
    }

    @Test
    public void restrictedShowsOnlyTheRestrictedDialog() {
        record(RecordingStatus.COMPLETED, FUTURE);
        // The restriction is set through dispatch, like any other state change.
        app.store().dispatch(s -> s.restrictionState().restricted = true);
        AlertDialog dialog = execute(delete, event());
        assertEquals(activity.getString(R.string.popup_restricted_message), message(dialog));
        tap(dialog, DialogInterface.BUTTON_POSITIVE);
        // Confirming the restricted dialog neither removes the recording nor logs anything.
        assertEquals(1, app.store().state.recordings.size());
        assertTrue(app.loggingManager.logged.isEmpty());
    }

    private final DeleteDownloadActionHandler handler = new DeleteDownloadActionHandler(activity, app.dataManager, app.loggingManager, app.downloadManager, Action.DELETE_DOWNLOAD);
    /**
     * Asset ep1, whose parent s1 supplies the popup title.
     */
    private final VodAssetDetails episode = new VodAssetDetails(new VodAsset.Asset("ep1", "Episode 1", new VodAsset.Asset("s1", "The Series", null)));
    /**
     * The same path DownloadManager checks, the downloads folder plus the asset id, so creating
     * this file makes ep1 count as downloaded.
     */
    private final File download = new File(app.downloadManager.folder, "ep1");

    private void download() throws IOException {
        // Creates the downloads folder first, because createNewFile throws when the parent
        // directory is missing.
        download.getParentFile().mkdirs();
        download.createNewFile();
    }

    private AlertDialog popUpAndChooseDelete() throws IOException {
        download();
        handler.setDetailScreenInfo(episode);
        handler.executeAction();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        // The popup is titled with the series title from the parent asset, not the episode's.
        assertEquals("The Series", ((TextView) popup.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The first child of the popup view in the custom area is clicked as the delete choice.
        // That click must close the popup and open the confirmation, which is returned next.
        FrameLayout custom = popup.findViewById(androidx.appcompat.R.id.custom);
        ((DownloadPopupView) custom.getChildAt(0)).getChildAt(0).performClick();
        assertFalse(popup.isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void offeredOnlyForADownloadedAsset() throws IOException {
        // Without the file, the action is not offered.
        assertFalse(handler.isValidAction(episode));
        download();
        assertTrue(handler.isValidAction(episode));
        // An event with the same id ep1 is not offered, so only VOD items qualify.
        assertFalse(handler.isValidAction(new EventDetails(new Event("ep1", "", null, null, null), null)));
        // Turning the feature flag off withdraws the action even while the file exists.
        app.downloadManager.downloadFeatureEnabled = false;
        assertFalse(handler.isValidAction(episode));
    }

    @Test
    public void confirmingDeletesAndOpensMyLibrary() throws IOException {
        tap(popUpAndChooseDelete(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(download.exists());
        // Confirming also marks the downloads as updated on the data manager.
        assertTrue(app.dataManager.downloadsUpdated);
        // The handler then starts HomeActivity with the myLibrary tab extra.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals("myLibrary", home.getStringExtra(HomeActivity.EXTRA_TAB));
        assertEquals(LoggingEvent.DELETE_DOWNLOAD, app.loggingManager.logged.get(0).loggingEvent);
        assertEquals("delete download", app.loggingManager.logged.get(0).elementName);
        // Launching that intent for real checks that the home screen takes the My Library tab
        // label as its title.
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals(activity.getString(MenuTab.MyLibrary.getLabelResId()), homeActivity.getTitle().toString());
    }

    @Test
    public void offlineDeletesWithoutLeavingTheScreen() throws IOException {
        // Removing the active network and broadcasting the change puts the app offline before the
        // popup opens.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        tap(popUpAndChooseDelete(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(download.exists());
        // Offline, the file is still deleted, but no screen is opened and nothing is logged.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(app.loggingManager.logged.isEmpty());
    }

    @Test
    public void decliningKeepsTheDownload() throws IOException {
        AlertDialog confirmation = popUpAndChooseDelete();
        // The negative button closes the confirmation and keeps the file.
        tap(confirmation, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(download.exists());
        assertFalse(confirmation.isShowing());
    }
}
