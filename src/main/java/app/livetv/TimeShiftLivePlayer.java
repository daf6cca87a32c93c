/*
 * Drives live channel playback with a time-shift window behind the live edge. onStart subscribes
 * to store changes and to a repository interval, whose emissions pass in order through several
 * LivePlayer helper stages, and it loads the current program. pause records pausedAt and resumeAt;
 * onTick, onSeekBarProgress and play pass these dates to updateTimeShiftWindow to move playback
 * behind live. updateActions publishes which transport controls are enabled from timeShiftActive,
 * catchUpEnabled and config. onPausedChanged and onDetach release the player and clear both dates.
 */
package app.livetv;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.data.DataFactory;
import com.lormeno.nexx4.android.mobile.data.EventUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import analytics.Tracker;
import cache.DisplayActionsCache;
import core.SessionManager;
import format.TimeFormatter;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import model.PlayerState;
import playback.BasePlayer;
import playback.PlayerType;
import reactive.ObservableUtils;
import repository.Repository;
import rs.a1.android.xploretv.R;
import state.AppState;
import store.Store;
import utils.Utils;

public class TimeShiftLivePlayer extends BasePlayer {
    /**
     * Kept apart from disposables so that onDetach can dispose the tick stream on its own.
     */
    public Disposable tickSubscription;
    /**
     * Gates seek handling in onSeekBarProgress, the resume branch of play, and whether rewind and
     * fast-forward are enabled.
     */
    public boolean timeShiftActive = false;
    public boolean catchUpEnabled;
    public boolean seeking = false;
    /**
     * Set by pause and cleared by play, onPausedChanged and onDetach; while paused, onTick uses it
     * as the reference instant.
     */
    public Date pausedAt = null;
    /**
     * Starts equal to pausedAt on pause, then user seeks move it to the chosen epoch time; play
     * resumes from it when it lies before now.
     */
    public Date resumeAt = null;

    @SuppressWarnings("java:S107")
    public TimeShiftLivePlayer(Store<AppState> store, DataFactory factory, Repository katvManager,
                               DisplayActionsCache displayActionsCache, SessionManager sessionManager, Tracker tracker, Activity activity, RelativeLayout rootView, String playoutId, Observable<Long> eventStartDatePublisher, Observable<Long> eventEndDatePublisher) {
        super(store, factory, katvManager, displayActionsCache, sessionManager, tracker, activity, rootView, playoutId, null, eventStartDatePublisher, eventEndDatePublisher, PlayerType.LIVE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // distinctUntilChanged makes LivePlayerCallbacks run only when the mapped live state
        // differs from the previous one.
        disposables.add(Utils.observeState(store)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .map(LiveStateSelector.INSTANCE)
                .map(LiveStateMapper.INSTANCE)
                .distinctUntilChanged()
                .subscribe(new LivePlayerCallbacks(this, 2), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        refreshCurrentProgram(true);
        // Each interval emission runs four side-effect stages in this order before the final
        // callback on the UI scheduler.
        tickSubscription = repository.observeInterval(10)
                .doOnNext(new LivePlayerCallbacks(this, 0))
                .doOnNext(new LivePlayerMappers(this, 0))
                .doOnNext(new LivePlayerUpdater(this))
                .doOnNext(new LivePlayerTimeShiftHandler(this))
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe(new LivePlayerCallbacks(this, 1), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        disposables.add(tickSubscription);
    }

    @Override
    public boolean isLive() {
        // Without the hot view, a null currentEvent means not live, so callers that see true here
        // with liveHotView false can use currentEvent.
        return liveHotView ||
                (currentEvent != null && EventUtils.isOngoing(currentEvent));
    }

    @Override
    public void onStop() {
        if (player != null) {
            super.onStop();
            // Only when a player exists: after a 500 ms delay, LivePlayerUpdater maps the timer
            // value and the time-shift handler consumes the result.
            stopSubscription = ObservableUtils.applySchedulers(schedulers,
                    Observable.timer(500L, TimeUnit.MILLISECONDS)
                            .map(new LivePlayerUpdater(this)))
                    .subscribe(new LivePlayerTimeShiftHandler(this), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            disposables.add(stopSubscription);
        }
    }

    @Override
    public void updateActions() {
        // Restart, next and previous are always disabled here; rewind and fast-forward also need
        // the config switches.
        store.dispatch(uiActions.setTimeShiftEnabled(timeShiftActive));
        store.dispatch(uiActions.setRestartEnabled(false));
        store.dispatch(uiActions.setCatchUpEnabled(catchUpEnabled));
        store.dispatch(uiActions.setRewindEnabled(timeShiftActive &&
                config.isRewindEnabled()));
        store.dispatch(uiActions.setNextEnabled(false));
        store.dispatch(uiActions.setFastForwardEnabled(timeShiftActive &&
                config.isFastForwardEnabled()));
        store.dispatch(uiActions.setPreviousEnabled(false));
    }

    @Override
    public void onPausedChanged(boolean isPaused) {
        release(isPaused, false);
        pausedAt = null;
        resumeAt = null;
    }

    @Override
    public void onDetach(boolean interrupted) {
        release(interrupted, true);
        pausedAt = null;
        resumeAt = null;
        if (tickSubscription != null && !tickSubscription.isDisposed()) {
            tickSubscription.dispose();
        }
    }

    @Override
    public void onTick() {
        boolean isPaused = store.state.getPlayerState().getStatus() == PlayerState.Status.paused;
        // While paused the window end stays fixed at pausedAt minus the offset; while playing it
        // follows now minus the offset.
        Date referenceDate = isPaused ? pausedAt : new Date();
        Date endDate = Utils.shiftDate(referenceDate, -config.getTimeShiftOffset());
        updateTimeShiftWindow(pausedAt, endDate, isPaused);
    }

    @Override
    public void onPositionChanged(long position) {
        store.actionRelay.push(playerActions.createPositionAction(channelId, activity, playoutId));
    }

    @Override
    public boolean onSeekBarProgress(int progress, boolean fromUser) {
        super.onSeekBarProgress(progress, fromUser);
        if (player != null && timeShiftActive) {
            // progressToTime yields an epoch time in milliseconds, which is compared directly with
            // Date.getTime below.
            double proposedPosition = progressToTime(progress);
            // only positions more than 5 seconds behind now move the time shift window
            if (fromUser && 5000.0 + proposedPosition < new Date().getTime()) {
                resumeAt = new Date();
                resumeAt.setTime((long) proposedPosition);
                updateTimeShiftWindow(pausedAt, resumeAt, store.state.getPlayerState().getStatus() == PlayerState.Status.paused);
            }

            // update position display
            final String progressTime = TimeFormatter.formatDate(new Date((long) proposedPosition), activity.getString(R.string.timeformat_hour_minutes));
            store.dispatch(this.uiActions.setProgress(progress));
            store.dispatch(this.uiActions.setPositionText(progressTime));

            if (config.isDebugEnabled()) {
                final long duration = ((store.state.getPlayerState().getEnd() - store.state.getPlayerState().getStart()) * progress) / 1000L;
            }
        }
        // Reports the event as handled in every case, including when no player exists or time
        // shift is off.
        return true;
    }

    public final void refreshCurrentProgram(boolean watchNext) {
        // Loads events from the current time on the io scheduler; CurrentEventsConsumer receives
        // them on the UI scheduler with the watchNext flag.
        disposables.add(loadEvents(new Date(), true)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new CurrentEventsConsumer(this, watchNext, 0)));
    }

    public final void fetchEventDetails() {
        // The hot view fetches the channel's live event; otherwise details load only for an
        // ongoing currentEvent, and nothing is fetched when neither holds.
        if (liveHotView) {
            repository.getLiveEvent(channelId)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(new LivePlayerMappers(this, 2), errorHandler(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        } else if (isLive()) {
            repository.getEventDetails(currentEvent.id())
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(new LivePlayerUpdater(this), errorHandler(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    @Override
    public void play() {
        int progress = store.state.getUiState().getSeekBar().getProgress();
        // Resuming inside the time-shift window restarts playback at resumeAt and keeps both
        // dates; only the plain play path clears them, and it does nothing without a player.
        if (timeShiftActive && resumeAt != null && progressToTime(progress) < (new Date().getTime())) {
            updateTimeShiftWindow(pausedAt, resumeAt, false);
        } else if (player != null) {
            super.play();
            pausedAt = null;
            resumeAt = null;
        }
    }

    @Override
    public void pause() {
        super.pause();
        // Both dates take the same pause instant, so an unseeked resume starts where playback
        // stopped.
        pausedAt = new Date();
        resumeAt = new Date();
    }
}
