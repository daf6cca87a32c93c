/*
 * Defines the fixed set of menu entries, each bundling an id, label and icon resources, an
 * optional deep-link path, guest and online-mode flags, the target PageId, the NavigationEvent
 * used for logging, an element title, an external flag and a tag. Two static lookups scan values()
 * in declaration order and return null when nothing matches. All fields are set once by the
 * constructor except externalUrl, which only its setter changes; because each constant is a single
 * shared instance, a URL set there is seen by every user of that tab.
 */
package app.menu;

import rs.a1.android.xploretv.R;

import core.NavigationEvent;
import core.PageId;

public enum MenuTab {
    /**
     * Argument order is id, label, icon, deep link, isDummyEntry, requiresOnlineMode,
     * allowedForGuests, page, event, element title, external flag, tag; only Home, VideoOnDemand
     * and MyLibrary carry a deep link.
     */
    Home("home", R.string.screen_homeTitle, R.drawable.ic_library_home_iptv, "/Home", false, true, true, PageId.Home, NavigationEvent.TO_HOME, R.string.element_home, false, "menu_btn-home"),
    NowTV("now", R.string.screen_nowTitle, R.drawable.ic_library_tv_iptv, null, false, true, true, PageId.Now, NavigationEvent.TO_NOW, R.string.element_now, false, "menu_btn-live"),
    VideoOnDemand("videoOnDemand", R.string.screen_onDemandTitle, R.drawable.ic_library_video_iptv, "/OnDemand", false, true, true, PageId.OnDemandCatalogue, NavigationEvent.TO_ON_DEMAND_CATALOGUE, R.string.element_on_demand_catalogue, false, "menu_btn-ondemand"),
    /**
     * The only entry that does not require online mode; it and Messages are the only entries
     * closed to guests.
     */
    MyLibrary("myLibrary", R.string.screen_libraryTitle, R.drawable.ic_library_library_iptv, "/MyLibrary", false, false, false, PageId.MyLibrary, NavigationEvent.TO_MY_LIBRARY, R.string.element_my_library, false, "menu_btn-my-library"),
    Messages("messages", R.string.screen_messagesTitle, R.drawable.ic_navbar_messages, null, false, true, false, PageId.Messages_Inbox, NavigationEvent.TO_INBOX, R.string.element_messages, false, "menu_btn-messages"),
    VerticalTVGuide("verticalTVGuide", R.string.screen_verticalTVGuideTitle, R.drawable.ic_tvguide_vertical_iptv, null, false, true, true, PageId.VerticalTvGuide, NavigationEvent.TO_VERTICAL_TV_GUIDE, R.string.element_vertical_tv_guide, false, "menu_btn-tv-guide"),
    GridTVGuide("gridTVGuide", R.string.screen_horizontalTVGuideTitle, R.drawable.ic_tvguide_horizontal_iptv, null, false, true, true, PageId.GridTvGuide, NavigationEvent.TO_GRID_TV_GUIDE, R.string.element_grid_tv_guide, false, "menu_btn-tv-grid"),
    ChannelsGrid("channelsGrid", R.string.screen_channelGuideTitle, R.drawable.ic_tvguide_channels_iptv, null, false, true, true, PageId.ChannelGrid, NavigationEvent.TO_CHANNEL_GRID, R.string.element_channel_grid, false, "menu_btn-channel-grid"),
    ChannelLists("channelList", R.string.screen_channelListsTitle, R.drawable.ic_navbar_apps, null, false, true, true, PageId.ChannelLists, NavigationEvent.TO_CHANNEL_LISTS, R.string.element_channel_list, false, "menu_btn-channel-list"),
    /**
     * Radio, MyAccount and Help are the entries marked as dummy.
     */
    Radio("radio", R.string.screen_radioTitle, R.drawable.ic_navbar_radio, null, true, true, true, PageId.Radio, NavigationEvent.TO_RADIO, R.string.element_radio, false, "menu_btn-radio"),
    Settings("settings", R.string.screen_settingsTitle, R.drawable.ic_settings_settings_iptv, null, false, true, true, PageId.Settings, NavigationEvent.TO_SETTINGS, R.string.element_setting, false, "menu_btn-settings"),
    /**
     * MyAccount and Help are the only entries flagged external; their externalUrl stays null until
     * setExternalUrl is called.
     */
    MyAccount("myAccount", R.string.screen_myAccountTitle, R.drawable.ic_library_profile_iptv, null, true, true, true, PageId.MyAccount, NavigationEvent.TO_MY_ACCOUNT, R.string.element_my_account, true, "menu_btn-my-account"),
    Help("help", R.string.screen_helpTitle, R.drawable.ic_navbar_help, null, true, true, true, PageId.FAQ, NavigationEvent.TO_FAQ, R.string.element_faq, true, "menu_btn-help"),
    /**
     * The only entry passing 0 as element title, which is not a valid Android resource id.
     */
    More("more", R.string.screen_moreTitle, R.drawable.ic_library_more_iptv, null, false, true, true, PageId.More, NavigationEvent.TO_MORE, 0, false, "menu_btn-more");

    // Fields
    private String id;
    private int labelResId;
    private int iconResId;
    private String deepLinkIdentifier;
    private boolean isDummyEntry;
    private boolean allowedForGuests;
    private boolean requiresOnlineMode;
    private PageId uiActionState;
    private NavigationEvent loggingEvent;
    private int elementTitleResId;
    /**
     * Not a constructor parameter, so it starts null for every tab.
     */
    private String externalUrl;
    private boolean isExternal;
    private String tag;


    /**
     * Parameter order differs from field order: isDummyEntry comes before requiresOnlineMode, and
     * isExternalUrl fills isExternal.
     */
    MenuTab(String id, int labelResId, int iconResId, String deepLinkIdentifier, boolean isDummyEntry, boolean requiresOnlineMode, boolean allowedForGuests, PageId uiActionState, NavigationEvent loggingEvent, int elementTitleResId, boolean isExternalUrl, String tag) {
        this.id = id;
        this.labelResId = labelResId;
        this.iconResId = iconResId;
        this.deepLinkIdentifier = deepLinkIdentifier;
        this.requiresOnlineMode = requiresOnlineMode;
        this.isDummyEntry = isDummyEntry;
        this.allowedForGuests = allowedForGuests;
        this.uiActionState = uiActionState;
        this.loggingEvent = loggingEvent;
        this.elementTitleResId = elementTitleResId;
        this.isExternal = isExternalUrl;
        this.tag = tag;
    }

    /**
     * Returns the first tab whose id equals the argument; a null or unknown id matches nothing and
     * yields null.
     */
    public static MenuTab getHomeMenuTab(String homeLibraryItemId) {
        for (MenuTab tab : values()) {
            if (tab.getId().equals(homeLibraryItemId)) {
                return tab;
            }
        }
        return null;
    }

    /**
     * Matches on the enum constant's hashCode, which Enum does not let subclasses override, so the
     * value identifies a tab only within the same running process.
     */
    public static MenuTab getHomeMenuTab(int resId) {
        for (MenuTab tab : values()) {
            if (tab.hashCode() == resId) {
                return tab;
            }
        }
        return null;
    }

    public boolean allowedForGuests() {
        return allowedForGuests;
    }

    public String getDeepLinkIdentifier() {
        return deepLinkIdentifier;
    }

    public int getElementTitleResId() {
        return elementTitleResId;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getId() {
        return id;
    }

    public int getLabelResId() {
        return labelResId;
    }

    public NavigationEvent getLoggingEvent() {
        return loggingEvent;
    }

    public String getTag() {
        return tag;
    }

    public PageId getUiActionState() {
        return uiActionState;
    }

    public boolean isDummyEntry() {
        return isDummyEntry;
    }

    public boolean isExternal() {
        return isExternal;
    }

    public boolean requiresOnlineMode() {
        return requiresOnlineMode;
    }

    /**
     * Mutates the shared constant, so the URL persists for every later reader of this tab until
     * set again.
     */
    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }
}
