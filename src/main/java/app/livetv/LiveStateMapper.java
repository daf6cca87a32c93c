/*
 * Maps a player state to true exactly when its status is paused; the shared INSTANCE holds no
 * state.
 */
package app.livetv;

import io.reactivex.functions.Function;
import model.PlayerState;

public final class LiveStateMapper implements Function<PlayerState, Boolean> {
    public static final LiveStateMapper INSTANCE = new LiveStateMapper();

    @Override
    public Boolean apply(PlayerState state) {
        return state.getStatus() == PlayerState.Status.paused;
    }
}
