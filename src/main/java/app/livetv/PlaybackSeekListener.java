package app.livetv;

import format.TimeFormatter;
import io.reactivex.functions.Consumer;
import model.PlayerState;
import rs.a1.android.xploretv.R;

/**
 * Applies a seek bar position to the player and updates the displayed position.
 */
public final class PlaybackSeekListener implements Consumer<PlayerState> {
    public final OnDemandPlayer player;
    public final int progress;
    public final boolean reseekOnSeek;

    public PlaybackSeekListener(OnDemandPlayer player, int progress, boolean reseekOnSeek) {
        this.player = player;
        this.progress = progress;
        this.reseekOnSeek = reseekOnSeek;

    }

    /**
     * progress is per mille of the start–end span. A span of 3,600,000 ms and 250
     * give 900,000 ms. The hours:minutes:seconds format is used only from one hour up.
     */
    @Override
    public final void accept(PlayerState state) {
        final long currentTime = (((state.getEnd() - state.getStart()) * progress) / 1000L);
        // The player seeks only when reseekOnSeek is set. The progress and position text are
        // pushed either way.
        if(reseekOnSeek) {
            player.player.seekTo((int) currentTime);
        }
        player.store.actionRelay.push(player.uiActions.setProgress(progress));
        player.store.actionRelay.push(player.uiActions.setPositionText(
                (currentTime / 1000L) / 3600L > 0 ? TimeFormatter.formatDuration(currentTime, player.context.getString(R.string.timeformat_hours_minutes_seconds)) : TimeFormatter.formatDuration(currentTime, player.context.getString(R.string.timeformat_minutes_seconds))
        ));
    }
}
