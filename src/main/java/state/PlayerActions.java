/*
 * Builds store actions for the player. The position action, once dispatched, records the channel
 * and playout ids in playerState.
 */
package state;

import android.app.Activity;

import java.util.function.Consumer;

public class PlayerActions {
    /** Records which channel and playout the player is on. */
    public Consumer<AppState> createPositionAction(String channelId, Activity activity, String playoutId) {
        return s -> {
            s.playerState.channelId = channelId;
            s.playerState.playoutId = playoutId;
        };
    }
}
