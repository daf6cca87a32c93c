/*
 * Maps third-party app ids to icon resources and keeps each id's String.hashCode, so an integer
 * code can be turned back into the id. getThirdPartyApp resolves an id string and
 * getThirdPartyAppId resolves a code. Both scan values() in order and return null when nothing
 * matches, including for a null id.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import rs.a1.android.xploretv.R;

public enum ThirdPartyAppIcon {
    AUVIO("auvio", R.drawable.icon_app_auvio),
    VTMGO("vtmgo", R.drawable.icon_app_vtmgo),
    GOPLAY("goplay", R.drawable.icon_app_goplay),
    IVI("ivi", R.drawable.icon_app_ivi);

    private final int hashCode;
    private final String id;
    private final int iconResId;

    ThirdPartyAppIcon(final String id, final int iconResId) {
        // String.hashCode is deterministic, so the cached value equals id.hashCode() computed
        // anywhere else.
        this.hashCode = id.hashCode();
        this.id = id;
        this.iconResId = iconResId;
    }

    public static ThirdPartyAppIcon getThirdPartyApp(String id) {
        for (ThirdPartyAppIcon e : ThirdPartyAppIcon.values()) {
            if (e.getId().equals(id)) {
                return e;
            }
        }
        return null;
    }

    public static String getThirdPartyAppId(final int hashCode) {
        for (ThirdPartyAppIcon e : ThirdPartyAppIcon.values()) {
            if (e.getHashCode() == hashCode) {
                return e.getId();
            }
        }
        return null;
    }

    public int getHashCode() {
        return hashCode;
    }
    public int getIconResId() {
        return iconResId;
    }
    public String getId() {
        return id;
    }
}
