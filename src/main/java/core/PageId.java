/*
 * Names the app's pages; logging uses them, for example DetailedInfo for recording actions.
 */
package core;

public enum PageId {
    Home, Now, OnDemandCatalogue, MyLibrary, Messages_Inbox, VerticalTvGuide, GridTvGuide, ChannelGrid, ChannelLists, Radio, Settings, MyAccount, FAQ, More, DetailedInfo
}
