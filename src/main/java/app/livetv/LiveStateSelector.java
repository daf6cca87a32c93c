/*
 * Selects the player state out of the whole app state; the INSTANCE holds no state and can be
 * reused.
 */
package app.livetv;

import io.reactivex.functions.Function;
import model.PlayerState;
import state.AppState;

public final class LiveStateSelector implements Function<AppState, PlayerState> {
    public static final LiveStateSelector INSTANCE = new LiveStateSelector();

    @Override
    public PlayerState apply(AppState state) {
        return state.getPlayerState();
    }
}
