/*
 * Starts the package's launcher activity under Robolectric, prints its class and its application's
 * class, then walks the window's view tree depth first and prints each visible TextView. Nothing
 * is asserted, so the test fails only when resolving or starting the launcher throws.
 */
package example;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Does the host's part: launches the app's launcher activity and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // getLaunchIntentForPackage returns null when the package declares no launcher activity,
        // and the next line then throws a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("rs.a1.android.xploretv");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start, postCreate, resume and visible, so the
        // printed views are the ones shown on the resumed screen.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println(activity.getClass().getSimpleName() + " of " + activity.getApplication().getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Only the TextView's own visibility is tested, so text inside a GONE parent still prints.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            TextView text = (TextView) view;
            // Empty text prints the hint instead, as "[hint: …]", and a null hint prints "hint:
            // null".
            System.out.println("  [" + (text.length() > 0 ? text.getText() : "hint: " + text.getHint()) + "]" + (view.isEnabled() ? "" : " (disabled)"));
        }
        // The instanceof test sits in the loop condition, so a view that is not a ViewGroup runs
        // zero iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
