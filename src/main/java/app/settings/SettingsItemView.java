/*
 * A row view bound to one profile id, holding a single delete control.
 */
package app.settings;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rs.a1.android.xploretv.R;

/** The settings row of a profile, with its delete control. */
public class SettingsItemView extends RelativeLayout {
    public final String profileId;
    public final TextView deleteButton;

    public SettingsItemView(Context context, String profileId) {
        super(context);
        this.profileId = profileId;
        deleteButton = new TextView(context);
        deleteButton.setText(R.string.popup_profile_delete_alertTitle);
        // The click goes to ProfileActionConsumer with action 0 and this row, whose public
        // profileId names the profile.
        deleteButton.setOnClickListener(v -> new ProfileActionConsumer(this, 0).accept(v));
        addView(deleteButton);
    }
}
