/*
 * Tests a settings row's profile deletion and the device-action list adapter, with a bare
 * AppCompatActivity as host. confirmDeleting builds a SettingsItemView for a profile id, presses
 * delete, confirms with the positive button and drains the main looper so the outcome is shown. It
 * returns the confirmation dialog, so a test can tell whether a later dialog appeared.
 * TvPlatform.deleteProfile throws when the id is not in its profile set, and that exception's
 * message is what the error dialog shows.
 */
package screens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.Nexx4App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.devices.actions.DeviceActionAdapter;
import app.settings.SettingsItemView;
import app.devices.actions.DeviceAction;
import platform.TvPlatform;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndDevicesTest {
    /**
     * Field initialisers run for each test instance, so each test gets a fresh activity.
     */
    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
    private final TvPlatform platform = Nexx4App.instance.appComponent.platform;

    private AlertDialog confirmDeleting(String profileId) {
        SettingsItemView row = new SettingsItemView(activity, profileId);
        activity.setContentView(row);
        row.deleteButton.performClick();
        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The result of the deletion is delivered through the main looper, so without this the
        // error dialog would not yet exist.
        shadowOf(Looper.getMainLooper()).idle();
        return confirmation;
    }

    @Test
    public void deletingAProfileRemovesIt() {
        platform.profiles.addAll(Arrays.asList("kids", "parents"));
        AlertDialog confirmation = confirmDeleting("kids");
        // profiles is a LinkedHashSet, so the copy keeps insertion order and compares equal to the
        // list.
        assertEquals(Arrays.asList("parents"), new ArrayList<>(platform.profiles));
        // On success no new dialog appears: the latest one is still the confirmation.
        assertEquals(confirmation, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRefusedDeletionShowsTheError() {
        AlertDialog confirmation = confirmDeleting("kids");
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(error != confirmation && error.isShowing());
        // The row shows the exception message verbatim.
        assertEquals("deleteProfile: no profile kids", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void deviceActionRowsReportTheirItem() {
        List<DeviceAction> items = new ArrayList<>(Arrays.asList(new DeviceAction("Rename"), new DeviceAction("Remove")));
        List<DeviceAction> selected = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new DeviceActionAdapter(items, selected::add));
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        // Draining the looper lays out the list, so both rows exist and row 1 is "Remove".
        assertEquals("Remove", ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(1).performClick();
        // After "Rename" is removed, "Remove" moves to position 0.
        items.remove(0);
        list.getAdapter().notifyDataSetChanged();
        // notifyDataSetChanged only marks the list dirty. Measuring with UNSPECIFIED specs and
        // laying out at 480×800 makes it rebind now, leaving one child.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();
        // Both clicks, before and after the shift, reported the same "Remove" item, so a row
        // reports the item at its current position.
        assertEquals(Arrays.asList(items.get(0), items.get(0)), selected);
    }
}
