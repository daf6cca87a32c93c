/*
 * Runs the shared base player in on-demand mode. It is never live, and every seek-bar move is also
 * handed to PlaybackSeekListener together with the store's current player state.
 */
package app.livetv;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.data.DataFactory;

import analytics.Tracker;
import cache.DisplayActionsCache;
import core.SessionManager;
import io.reactivex.Observable;
import playback.BasePlayer;
import playback.PlayerType;
import repository.Repository;
import state.AppState;
import store.Store;

/** Player of on-demand streams; a move of the seek bar seeks when the user made it. */
public class OnDemandPlayer extends BasePlayer {
    public final Context context;

    @SuppressWarnings("java:S107")
    public OnDemandPlayer(Store<AppState> store, DataFactory factory, Repository repository, DisplayActionsCache displayActionsCache,
                          SessionManager sessionManager, Tracker tracker, Activity activity, RelativeLayout rootView, String playoutId,
                          Observable<Long> startPublisher, Observable<Long> endPublisher) {
        // The argument after playoutId is always null for this player, and the type is fixed to
        // ON_DEMAND.
        super(store, factory, repository, displayActionsCache, sessionManager, tracker, activity, rootView, playoutId, null, startPublisher, endPublisher, PlayerType.ON_DEMAND);
        this.context = activity;
    }

    @Override
    public boolean isLive() {
        return false;
    }

    @Override
    public boolean onSeekBarProgress(int progress, boolean fromUser) {
        super.onSeekBarProgress(progress, fromUser);
        // Runs after the base handling, with the player state read at the moment of the call.
        new PlaybackSeekListener(this, progress, fromUser).accept(store.state.getPlayerState());
        // Always reports the event as handled, whatever the base method did.
        return true;
    }
}
