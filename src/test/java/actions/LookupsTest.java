/*
 * Checks the string and hash-code lookups of three enums, MenuTab, Action and ThirdPartyAppIcon,
 * and checks that every resource id each constant names resolves in the application's resources. A
 * known key gives its constant, while a near miss or wrong case gives null. The three tests share
 * nothing but the Robolectric application context.
 */
package actions;

import static org.junit.Assert.*;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.ThirdPartyAppIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.menu.MenuTab;

@RunWith(RobolectricTestRunner.class)
public class LookupsTest {
    /**
     * getString and getDrawable throw Resources.NotFoundException for an id that is not in the
     * app's resources, so that throw, not the assertNotNull, is what fails a bad id.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void menuTabs() {
        assertEquals(MenuTab.MyLibrary, MenuTab.getHomeMenuTab("myLibrary"));
        // Key lookup is exact: "library" is part of "myLibrary" but still matches nothing.
        assertNull(MenuTab.getHomeMenuTab("library"));
        // Enum hashCode is an identity hash that changes from run to run, so this only proves that
        // a tab's own hash finds it back within one run.
        assertEquals(MenuTab.Radio, MenuTab.getHomeMenuTab(MenuTab.Radio.hashCode()));
        for (MenuTab tab : MenuTab.values()) {
            assertNotNull(context.getString(tab.getLabelResId()));
            assertNotNull(context.getDrawable(tab.getIconResId()));
            // More has no element title: its id is 0, and getString(0) would throw, which the
            // check below pins.
            if (tab != MenuTab.More) {
                assertNotNull(context.getString(tab.getElementTitleResId()));
            }
        }
        assertEquals(0, MenuTab.More.getElementTitleResId());
    }

    @Test
    public void actions() {
        assertEquals(Action.FAILED_DOWNLOAD, Action.getAction("deleteFailedDownload"));
        assertEquals(Action.PLAY_LIVE_PPV, Action.getAction("playPPV"));
        assertNull(Action.getAction("failedDownload"));
        for (Action action : Action.values()) {
            // Concatenating two strings never yields null, so the assertion holds exactly when
            // both getString calls resolve.
            assertNotNull(context.getString(action.getTitleResId()) + context.getString(action.getElementNameResId()));
            // An icon id of 0 marks an action without an icon, and it is skipped for the same
            // reason as above.
            if (action.getIconResId() != 0) {
                assertNotNull(context.getDrawable(action.getIconResId()));
            }
        }
    }

    @Test
    public void thirdPartyApps() {
        assertEquals(ThirdPartyAppIcon.IVI, ThirdPartyAppIcon.getThirdPartyApp("ivi"));
        assertNull(ThirdPartyAppIcon.getThirdPartyApp("IVI"));
        // The int overload maps the hash of an id string back to that string, and a hash that
        // matches no app, here 0, gives null.
        assertEquals("goplay", ThirdPartyAppIcon.getThirdPartyAppId("goplay".hashCode()));
        assertNull(ThirdPartyAppIcon.getThirdPartyAppId(0));
        for (ThirdPartyAppIcon app : ThirdPartyAppIcon.values()) {
            assertNotNull(context.getDrawable(app.getIconResId()));
        }
    }
}
