/*
 * Tests TimeShiftLivePlayer and OnDemandPlayer against the app component's store, repository and
 * tracker. setUp runs RxJava io work inline and moves computation work onto the TestScheduler
 * clock, so timers fire only when a test advances it. idle() fires the due clock actions and then
 * drains the main looper. Channel ch1 gets e1, which ended an hour ago, and e2, which runs from an
 * hour ago to an hour ahead. A time-shift player is started over the window now−1h..now with a 30
 * s offset. tearDown resets the plugins so later test classes get real schedulers.
 */
package players;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.AppComponent;
import com.lormeno.nexx4.android.mobile.Nexx4App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.livetv.OnDemandPlayer;
import app.livetv.TimeShiftLivePlayer;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import media.VideoPlayer;
import model.Event;
import model.PlayerState;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    private static final long HOUR = 3_600_000L;
    private final TestScheduler clock = new TestScheduler();
    /**
     * Read once for each test instance. The wall clock keeps moving afterwards, which is why the
     * tick check allows 2 s of slack.
     */
    private final long now = System.currentTimeMillis();
    private AppComponent app;
    private Activity activity;
    private AppState state;
    private TimeShiftLivePlayer player;

    @Before
    public void setUp() {
        // RxJavaPlugins consults these handlers on every Schedulers.io()/computation() call, so
        // they must be set before onStart subscribes.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        app = Nexx4App.instance.appComponent;
        state = app.store().state;
        app.platform.addEvent("ch1", new Event("e1", "Morning", new Date(now - 2 * HOUR), new Date(now - HOUR), null));
        app.platform.addEvent("ch1", new Event("e2", "News", new Date(now - HOUR), new Date(now + HOUR), "Today's news"));
        activity = Robolectric.setupActivity(Activity.class);
        // The window Observables emit the start now−1h and the end now. The three nulls are
        // collaborators these tests never reach.
        player = new TimeShiftLivePlayer(app.store(), null, app.repository, null, null, app.tracker, activity, new RelativeLayout(activity), "live1",
                Observable.just(now - HOUR), Observable.just(now));
        player.channelId = "ch1";
        player.config.timeShiftOffset = 30_000L;
        player.onStart();
        // Lets the loads started by onStart finish, so every test begins with currentEvent set.
        idle();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private void idle() {
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startLoadsTheProgrammeOnNowAndTicks() {
        assertEquals("e2", player.currentEvent.id());
        assertEquals("Today's news", player.currentEvent.description);
        assertTrue(player.isLive() && player.timeShiftActive);
        // end is zeroed so that the value checked below can only come from a tick within these 10
        // s.
        state.playerState.end = 0;
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        idle();
        // A tick sets end to the current time minus the 30 s timeShiftOffset.
        assertTrue(Math.abs(System.currentTimeMillis() - 30_000L - state.playerState.end) < 2000);
        assertEquals("live1", state.playerState.playoutId);
    }

    @Test
    public void actionFlagsFollowTheTimeShiftAndConfig() {
        player.config.fastForwardEnabled = false;
        player.updateActions();
        assertEquals(Boolean.TRUE, state.uiState.enabled.get("rewind"));
        assertEquals(Boolean.FALSE, state.uiState.enabled.get("fastForward"));
        assertEquals(Boolean.FALSE, state.uiState.enabled.get("restart"));
        player.timeShiftActive = false;
        player.updateActions();
        assertEquals(Boolean.FALSE, state.uiState.enabled.get("rewind"));
        assertEquals(Boolean.FALSE, state.uiState.enabled.get("timeShift"));
    }

    @Test
    public void onlySeeksMoreThanFiveSecondsBackMoveTheWindow() {
        // Progress runs 0..1000 over the hour-long window. 1000 maps to now, 0 s back, so it moves
        // nothing, and a move that does not come from the user is ignored.
        player.onSeekBarProgress(1000, true);
        assertNull(player.resumeAt);
        player.onSeekBarProgress(990, false);
        assertNull(player.resumeAt);
        player.onSeekBarProgress(990, true);
        // 990 maps to now − 3,600,000 + 0.99 × 3,600,000 = now − 36,000, which is more than 5 s
        // back, so resumeAt and end both take it.
        long target = now - 36_000L;
        assertEquals(target, player.resumeAt.getTime());
        assertEquals(target, state.playerState.end);
        // The position is shown as HH:mm in the default time zone.
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date(target)), state.uiState.positionText);
    }

    @Test
    public void pauseAndPlayKeepOrClearTheInstants() {
        player.pause();
        assertNotNull(player.pausedAt);
        assertFalse(player.player.playing);
        idle();
        // Pending work after pause clears pausedAt once the looper and clock are idled.
        assertNull(player.pausedAt);
        // 500 maps to now − 30 min, so resumeAt is set and play() then resumes from there and
        // publishes it as end.
        player.onSeekBarProgress(500, true);
        player.play();
        assertEquals(PlayerState.Status.playing, state.playerState.status);
        assertNotNull(player.resumeAt);
        assertEquals(player.resumeAt.getTime(), state.playerState.end);
        idle();
        assertNull(player.resumeAt);
        player.pause();
        // With time shift off, play() just restarts the video and leaves both instants null.
        player.timeShiftActive = false;
        player.play();
        assertTrue(player.player.playing);
        assertNull(player.pausedAt);
        assertNull(player.resumeAt);
    }

    @Test
    public void stopUpdatesAfterHalfASecondAndDetachReleases() {
        player.timeShiftActive = false;
        player.onStop();
        // onStop's update is delayed 500 ms on the clock: nothing happens at 499 ms, and at 500 ms
        // timeShiftActive is back on.
        clock.advanceTimeBy(499, TimeUnit.MILLISECONDS);
        idle();
        assertFalse(player.timeShiftActive);
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        idle();
        assertTrue(player.timeShiftActive);
        // The video is kept in a local because onDetach nulls the field.
        VideoPlayer video = player.player;
        player.onDetach(false);
        assertTrue(video.released && player.player == null && player.tickSubscription.isDisposed());
    }

    @Test
    public void eventDetailsComeFromTheLiveEventOrTheCurrentOne() {
        // This copy of e2 has no description, so the text checked next must come from fetching e2
        // by its id.
        player.currentEvent = new Event("e2", "News", new Date(now - HOUR), new Date(now + HOUR), null);
        player.fetchEventDetails();
        idle();
        assertEquals("Today's news", player.currentEvent.description);
        player.currentEvent = null;
        // With no current event and liveHotView set, the fetch picks the programme on now on ch1,
        // which is e2, not the ended e1.
        player.liveHotView = true;
        player.fetchEventDetails();
        idle();
        assertEquals("e2", player.currentEvent.id());
    }

    @Test
    public void onDemandSeekBarSeeksAndShowsThePosition() {
        // The on-demand window is 0..2 h, that is 7,200,000 ms.
        OnDemandPlayer player = new OnDemandPlayer(app.store(), null, app.repository, null, null, app.tracker, activity, new RelativeLayout(activity), "vod1",
                Observable.just(0L), Observable.just(2 * HOUR));
        player.onStart();
        AppState.UiState ui = state.getUiState();
        // 125/1000 × 7,200,000 = 900,000 ms. Below an hour the position shows as m:ss, "15:00".
        player.onSeekBarProgress(125, true);
        assertEquals(900_000, player.player.position);
        assertEquals("15:00", ui.positionText);
        // 750 gives 5,400,000 ms, shown with hours as "1:30:00".
        player.onSeekBarProgress(750, true);
        assertEquals(5_400_000, player.player.position);
        assertEquals("1:30:00", ui.positionText);
        // A non-user change moves the bar and the text, 500 → 3,600,000 ms → "1:00:00", but does
        // not seek the video.
        player.onSeekBarProgress(500, false);
        assertEquals(5_400_000, player.player.position);
        assertEquals(500, ui.getSeekBar().getProgress());
        assertEquals("1:00:00", ui.positionText);
    }
}
