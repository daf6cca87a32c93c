/*
 * Drives LoginActivity by its public view fields. setUp creates the activity and adds one account,
 * ann/secret, for tenant "Business" to the app component's sign-in service. chooseTenant opens the
 * tenant picker and clicks a row, and logIn fills the credentials and presses login. The tests
 * then check enabled and visible state, the error dialog, the count of tracked events and the
 * Intents the activity starts. Each started Intent is consumed by getNextStartedActivity, so every
 * read sees the next one.
 */
package login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lormeno.nexx4.android.mobile.AppComponent;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import rs.a1.android.xploretv.R;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;
    private AppComponent app;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(LoginActivity.class);
        app = Nexx4App.instance.appComponent;
        app.signIn.addAccount("Business", "ann", "secret");
    }

    private void chooseTenant(int index) {
        activity.tenantSelection.performClick();
        // The picker dialog is posted, so the main looper must be drained before getLatestDialog
        // can return it instead of an earlier dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
    }

    private void logIn(String username, String password) {
        activity.username.setText(username);
        activity.password.setText(password);
        activity.loginButton.performClick();
    }

    @Test
    public void credentialsAndTenantEnableLogin() {
        assertEquals(View.VISIBLE, activity.tenantSelection.getVisibility());
        activity.username.setText("ann");
        activity.password.setText("secret");
        assertFalse(activity.loginButton.isEnabled());
        // Credentials alone leave login disabled. A tenant is also required, and row 1 of the
        // picker is "Business".
        chooseTenant(1);
        assertEquals("Business", activity.tenantSelection.getText().toString());
        assertTrue(activity.loginButton.isEnabled() && activity.loginButtonBorder.isEnabled());
        // Clearing one field disables login again, so the enabled state is recomputed on every
        // text change and not only once.
        activity.password.setText("");
        assertFalse(activity.loginButton.isEnabled());
    }

    @Test
    public void refusedLoginShowsErrorThenSuccessGoesHome() {
        chooseTenant(1);
        logIn("ann", "wrong");
        assertTrue(activity.errorDialog.isShowing());
        // After a refusal, both login and guest mode stay enabled so the user can retry. The
        // refusal is the one tracked event.
        assertTrue(activity.loginButton.isEnabled() && activity.txtGuestMode.isEnabled());
        assertEquals(1, app.tracker.events.submitted.size());
        logIn("ann", "secret");
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("home", home.getStringExtra(HomeActivity.EXTRA_TAB));
        // The count is still 1, so the successful login added no event to submitted.
        assertEquals(1, app.tracker.events.submitted.size());
    }

    @Test
    public void refusedGuestHidesGuestModeAndAllowedGuestGoesHome() {
        activity.txtGuestMode.performClick();
        assertEquals(View.GONE, activity.txtGuestMode.getVisibility());
        assertEquals(1, app.tracker.events.submitted.size());
        // performClick ignores visibility, so the now GONE guest link can still be clicked once
        // the service allows guests.
        app.signIn.guestAccess = true;
        activity.txtGuestMode.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks a help control, picks a row of the framework AlertDialog it opens, and returns the
     * URL of the ACTION_VIEW Intent that follows. The dialog is read through ShadowAlertDialog,
     * which tracks android.app.AlertDialog, not the androidx one used by the tenant picker.
     */
    private String openFromList(int control, int item) {
        activity.findViewById(control).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void helpListsOpenTheirPages() {
        String help = activity.getString(R.string.url_help_center);
        String forgot = activity.getString(R.string.url_forgot_credentials);
        assertEquals(help, openFromList(R.id.helpCenter, 0));
        assertEquals(forgot, openFromList(R.id.forgotCredentials, 0));
        // The combined help list puts forgot credentials at row 0 and the help centre at row 1.
        assertEquals(forgot, openFromList(R.id.help, 0));
        assertEquals(help, openFromList(R.id.help, 1));
    }
}
