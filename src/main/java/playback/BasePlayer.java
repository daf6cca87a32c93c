/*
 * Wraps a VideoPlayer and mirrors its life into the shared store. onStart creates the player and
 * copies every value from the start and end publishers into playerState. play, pause and onStop
 * act on the player and record the new status, and seek-bar moves are stored as progress. Call
 * order matters: play calls the player directly, so it needs onStart to have run. release with
 * releasePlayer drops the player, so the next onStart builds a new one. Every state change goes
 * through dispatch, so subscribers to the store's states see each update.
 */
package playback;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.data.DataFactory;

import java.util.Date;
import java.util.List;

import analytics.Tracker;
import cache.DisplayActionsCache;
import config.PlayerConfig;
import core.SessionManager;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import media.VideoPlayer;
import model.Event;
import model.PlayerState;
import reactive.AppSchedulers;
import repository.Repository;
import state.AppState;
import state.PlayerActions;
import state.UiActions;
import store.Store;

/**
 * Drives the video player and keeps its status, window and seek bar in the store. Subclasses
 * override the hooks.
 */
public abstract class BasePlayer {
    /**
     * Holds the start and end subscriptions made by onStart.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AppSchedulers schedulers = new AppSchedulers();
    public final UiActions uiActions = new UiActions();
    public final PlayerActions playerActions = new PlayerActions();
    public final PlayerConfig config = new PlayerConfig();
    public final Store<AppState> store;
    public final Repository repository;
    public final Activity activity;
    public final String playoutId;
    private final Observable<Long> startPublisher;
    private final Observable<Long> endPublisher;
    public VideoPlayer player;
    /**
     * A pending stop; release disposes it when it is set.
     */
    public Disposable stopSubscription;
    public boolean liveHotView;
    public Event currentEvent;
    /**
     * Must be set before loadEvents, which passes it to the repository.
     */
    public String channelId;

    @SuppressWarnings("java:S107")
    public BasePlayer(Store<AppState> store, DataFactory dataFactory, Repository repository, DisplayActionsCache displayActionsCache,
                      SessionManager sessionManager, Tracker tracker, Activity activity, RelativeLayout rootView, String playoutId,
                      Object extras, Observable<Long> startPublisher, Observable<Long> endPublisher, PlayerType playerType) {
        this.store = store;
        this.repository = repository;
        this.activity = activity;
        this.playoutId = playoutId;
        this.startPublisher = startPublisher;
        this.endPublisher = endPublisher;
    }

    /** Creates the video player and follows the start and end of what it plays. */
    public void onStart() {
        // Reuses a player that outlived onStop, or a release without releasePlayer. Only the first
        // start, or a start after a full release, creates a player.
        if (player == null) {
            player = new VideoPlayer();
        }
        // Each start time is written into playerState through dispatch. Errors go to errorHandler,
        // and completion and subscription need no handling.
        disposables.add(startPublisher.subscribe(start -> store.dispatch(s -> s.playerState.start = start), errorHandler(), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        disposables.add(endPublisher.subscribe(end -> store.dispatch(s -> s.playerState.end = end), errorHandler(), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    public void onStop() {
        if (player != null) {
            player.pause();
        }
        // The pause above runs only when there is a player, but stopped is recorded either way.
        setStatus(PlayerState.Status.stopped);
    }

    public void play() {
        player.play();
        setStatus(PlayerState.Status.playing);
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
        setStatus(PlayerState.Status.paused);
    }

    public boolean onSeekBarProgress(int progress, boolean fromUser) {
        // Stores the raw progress in the UI state and always reports the change as handled.
        store.dispatch(uiActions.setProgress(progress));
        return true;
    }

    /** The time (ms) at progress per mille of the start–end span. */
    public double progressToTime(int progress) {
        PlayerState state = store.state.getPlayerState();
        // Scales the span by progress/1000. With start 10,000, end 70,000 and progress 500 this
        // gives 10,000 + 60,000 × 500 / 1000.0 = 40,000. Progress 0 gives start, and 1000 gives
        // end.
        return state.getStart() + (state.getEnd() - state.getStart()) * progress / 1000.0;
    }

    /** Moves the window's end, and plays on from it unless paused. */
    public void updateTimeShiftWindow(Date pausedAt, Date end, boolean paused) {
        // A null end leaves the stored end as it was.
        if (end != null) {
            store.dispatch(s -> s.playerState.end = end.getTime());
        }
        // Without a player nothing plays, and the status stays as it was.
        if (!paused && player != null) {
            player.play();
            setStatus(PlayerState.Status.playing);
        }
    }

    /** Ends a pending stop; with releasePlayer also the video player. */
    public void release(boolean interrupted, boolean releasePlayer) {
        // Cancels a pending stop whether or not the player is released.
        if (stopSubscription != null) {
            stopSubscription.dispose();
        }
        if (releasePlayer) {
            if (player != null) {
                player.release();
                // Clearing the field lets the next onStart build a new player, and makes pause and
                // onStop skip the player.
                player = null;
            }
        }
    }

    /** The channel's events from the one at date, and the next one when withNext. */
    public Single<List<Event>> loadEvents(Date date, boolean withNext) {
        // The repository asks the platform for one event from date, or two when withNext is set.
        // Nothing is fetched until the Single is subscribed.
        return repository.getEvents(channelId, date, withNext);
    }

    public Consumer<Throwable> errorHandler() {
        return error -> android.util.Log.e("BasePlayer", "player error", error);
    }

    private void setStatus(PlayerState.Status status) {
        // Dispatches only on a real change, so repeated play or pause calls do not republish the
        // state.
        if (store.state.getPlayerState().getStatus() != status) {
            store.dispatch(s -> s.playerState.status = status);
        }
    }

    public abstract boolean isLive();

    /**
     * These hooks do nothing here; subclasses override the ones they need.
     */
    public void updateActions() {
    }

    public void onPausedChanged(boolean isPaused) {
    }

    public void onDetach(boolean interrupted) {
    }

    public void onTick() {
    }

    public void onPositionChanged(long position) {
    }
}
