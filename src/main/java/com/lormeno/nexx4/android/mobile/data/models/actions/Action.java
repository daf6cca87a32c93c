/*
 * Defines the fixed set of actions a detail screen can offer. Each constant binds a string key, an
 * icon id, a title string resource, a LoggingEvent and an element-name string resource. getAction
 * turns a key string back into its constant, and five getters expose the stored values. Handlers
 * receive a constant in their constructor; DeleteDownloadActionHandler, for example, resolves
 * getElementNameResId to label its log event.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import rs.a1.android.xploretv.R;

import logging.LoggingEvent;

public enum Action {
    ADD_TO_FAVOURITES("addToFavourites", 2131231182, R.string.eventDetails_addToFavourites, LoggingEvent.FAVORISE, R.string.element_add_favorite),
    REMOVE_FROM_FAVOURITES("removeFromFavourites", 2131231183, R.string.eventDetails_removeFromFavourites, LoggingEvent.DEFAVORISE, R.string.element_remove_favorite),
    PLAY_LIVE("playLive", 2131231181, R.string.details_viewLiveButton, LoggingEvent.START, R.string.element_play_live),
    /**
     * Shares its icon, title, logging event and element name with PLAY_LIVE, so only the
     * actionType key tells the two apart.
     */
    PLAY_LIVE_PPV("playPPV", 2131231181, R.string.details_viewLiveButton, LoggingEvent.START, R.string.element_play_live),
    VIEW_EVENT("viewEvent", 2131231181, R.string.details_viewEventButton, LoggingEvent.START, R.string.element_play),
    VIEW_RESTART_EVENT("viewRestartEvent", 2131231175, R.string.details_viewRestartEventButton, LoggingEvent.START, R.string.element_play),
    VIEW_CATCHUP_EVENT("viewCatchupEvent", R.drawable.icon_action_catchup, R.string.details_viewCatchupEventButton, LoggingEvent.START, R.string.element_play),
    VIEW_RECORDING("viewRecording", 2131231181, R.string.details_viewRecordingButton, LoggingEvent.START, R.string.element_play),
    RECORD_EVENT("recordEvent", 2131231173, R.string.eventDetails_recordButton, LoggingEvent.PLAN, R.string.element_record),
    RECORD_SERIES("recordSeries", 2131231173, R.string.eventDetails_recordSeriesButton, LoggingEvent.PLAN, R.string.element_record),
    RESUME_EVENT("resumeEvent", 2131231181, R.string.details_resumeEventButton, LoggingEvent.START, R.string.element_continue_watching),
    RESTART_EVENT("restartEvent", 2131231175, R.string.eventDetails_restartEventButton, LoggingEvent.START, R.string.element_restart),
    RESTART_RECORDING("restartRecording", 2131231175, R.string.eventDetails_restartRecordingButton, LoggingEvent.START, R.string.element_restart),
    RESUME_RECORDING("resumeRecording", 2131231181, R.string.details_resumeRecordingButton, LoggingEvent.START, R.string.element_continue_watching),
    DELETE_RECORDING("deleteRecording", 2131231156, R.string.eventDetails_deleteRecordingButton, LoggingEvent.DELETE, R.string.element_delete_recording),
    CANCEL_RECORDING("cancelRecording", 2131231153, R.string.eventDetails_cancelRecordingButton, LoggingEvent.CANCEL, R.string.element_cancel_recording),
    DELETE_EPISODE_RECORDING("deleteEpisodeRecording", 2131231156, R.string.eventDetails_deleteEpisodeRecordingButton, LoggingEvent.DELETE, R.string.element_delete_recording),
    CANCEL_EPISODE_RECORDING("cancelEpisodeRecording", 2131231153, R.string.eventDetails_cancelEpisodeRecordingButton, LoggingEvent.CANCEL, R.string.element_cancel_recording),
    /**
     * Logs under LoggingEvent.CANCEL, the same event used by the cancel actions.
     */
    MANAGE_SERIES("manageSeries", 2131231170, R.string.eventDetails_manageSeriesButton, LoggingEvent.CANCEL, R.string.element_manage_series),
    ARCHIVE_RECORDING("archiveRecording", R.drawable.icon_action_archive_recording, R.string.eventDetails_archiveButton, LoggingEvent.ARCHIVE, R.string.element_archive_recording),
    UNARCHIVE_RECORDING("unarchiveRecording", R.drawable.icon_action_unarchive_recording, R.string.eventDetails_unarchiveButton, LoggingEvent.UNARCHIVE, R.string.element_unarchive_recording),
    OPEN_IN_THIRD_PARTY_APP("openInThirdPartyApp", 0, R.string.details_openIn3rdPartyAppButton, LoggingEvent.OPEN_IN_APP, R.string.element_open_in_app),
    SET_REMINDER("setReminder", 2131231174, R.string.details_reminderButton, LoggingEvent.START, R.string.element_reminder),
    CANCEL_REMINDER("cancelReminder", 2131231154, R.string.details_cancelReminderButton, LoggingEvent.CANCEL, R.string.element_cancel_reminder),
    RESUME_VOD_ASSET("resumeAsset", 2131231181, R.string.details_resumeVodAssetButton, LoggingEvent.START, R.string.element_continue_watching),
    RESTART_VOD_ASSET("restartAsset", 2131231175, R.string.eventDetails_restartVodAssetButton, LoggingEvent.START, R.string.element_restart),
    VIEW_VOD_ASSET("viewAsset", 2131231181, R.string.details_viewVodAssetButton, LoggingEvent.START, R.string.element_play),
    RESUME_DOWNLOADED_VOD_ASSET("resumeDownloadedAsset", 2131231181, R.string.details_resumeVodAssetButton, LoggingEvent.START, R.string.element_continue_watching),
    RESTART_DOWNLOADED_VOD_ASSET("restartDownloadedAsset", 2131231175, R.string.eventDetails_restartVodAssetButton, LoggingEvent.START, R.string.element_restart),
    VIEW_DOWNLOADED_VOD_ASSET("viewDownloadedAsset", 2131231181,  R.string.details_viewVodAssetButton, LoggingEvent.START, R.string.element_play),
    VIEW_TRAILER("viewTrailer", 2131231179, R.string.details_viewTrailer, LoggingEvent.START, R.string.element_play_trailer),
    HOW_TO_VIEW("howToView", 2131231181, R.string.details_howToViewButton, LoggingEvent.START, R.string.element_how_to_view),
    HOW_TO_VIEW_PPV("howToViewPPV", 2131231151, R.string.details_howToViewButton, LoggingEvent.START, R.string.element_how_to_view),
    DOWNLOAD("download", 2131231157, R.string.details_downloadButton, LoggingEvent.START, R.string.element_download),
    PAUSE_DOWNLOAD("pauseDownload", 2131231152, R.string.details_manageDownloadButton, LoggingEvent.PAUSE_DOWNLOAD, R.string.element_pause_download),
    RESUME_DOWNLOAD("resumeDownload", 2131231159, R.string.details_manageDownloadButton, LoggingEvent.RESUME_DOWNLOAD, R.string.element_resume_download),
    DELETE_DOWNLOAD("deleteDownload", 2131231161, R.string.details_manageDownloadButton,LoggingEvent.DELETE, R.string.element_delete_download),
    /**
     * The key is "deleteFailedDownload", not a form of the constant name, so getAction only
     * reaches FAILED_DOWNLOAD through that string. It logs LoggingEvent.FAILED_DOWNLOAD rather
     * than DELETE.
     */
    FAILED_DOWNLOAD("deleteFailedDownload", 2131231158, R.string.details_manageDownloadButton,LoggingEvent.FAILED_DOWNLOAD, R.string.element_failed_download);
    /**
     * All five fields are final and set once in the constructor. Every constant has a different
     * actionType, which is why getAction can never match more than one constant.
     */
    private final String actionType;
    private final int actionIconDrawableResId;
    private final int actionTitleStringResId;
    private final LoggingEvent loggingEvent;
    private final int elementNameResId;

    Action(final String actionType, final int actionIconDrawableResId, final int actionTitleStringResId, LoggingEvent loggingEvent, int elementNameResId) {
        this.actionType = actionType;
        this.actionIconDrawableResId = actionIconDrawableResId;
        this.actionTitleStringResId = actionTitleStringResId;
        this.loggingEvent = loggingEvent;
        this.elementNameResId = elementNameResId;
    }

    /**
     * Scans values() in declaration order and calls equals on each constant's own non-null key. A
     * null or unknown argument therefore returns null instead of throwing, so callers must check
     * for null. Matching is case-sensitive: "playPPV" gives PLAY_LIVE_PPV, but "playppv" gives
     * null.
     */
    public static Action getAction(String actionType) {
        for (Action action : values()) {
            if (action.getActionType().equals(actionType)) {
                return action;
            }
        }
        return null;
    }
    public String getActionType() {
        return actionType;
    }
    public int getElementNameResId() {
        return elementNameResId;
    }
    /**
     * Returns the second constructor argument unchanged. OPEN_IN_THIRD_PARTY_APP stores 0 there,
     * so this returns 0 for that action.
     */
    public int getIconResId() {
        return actionIconDrawableResId;
    }
    /**
     * Many playback actions share LoggingEvent.START, so the event alone does not identify which
     * action ran.
     */
    public LoggingEvent getLoggingEvent() {
        return loggingEvent;
    }
    public int getTitleResId() {
        return actionTitleStringResId;
    }
}
