/*
 * The app's whole mutable state, held as one instance by the store: player state, UI state, the
 * restriction flag and the recordings. The UI state holds the seek bar, the position text and a
 * map of action flags by name, where a name that was never set reads as null, not false. Every
 * field is final and built once, so actions change the nested objects in place rather than
 * replacing them.
 */
package state;

import graphql.RecordingsQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.PlayerState;

public class AppState {
    public final PlayerState playerState = new PlayerState();
    public final UiState uiState = new UiState();
    public final RestrictionState restrictionState = new RestrictionState();
    /**
     * Kept in the order recordings were added. RecordingSelectors returns the first match, so a
     * duplicate event id hides later entries.
     */
    public final List<RecordingsQuery.Recording> recordings = new ArrayList<>();

    public PlayerState getPlayerState() {
        return playerState;
    }

    public UiState getUiState() {
        return uiState;
    }

    public RestrictionState restrictionState() {
        return restrictionState;
    }

    public static class UiState {
        public final SeekBar seekBar = new SeekBar();
        public String positionText;
        /** Player action flags by name: timeShift, restart, catchUp, rewind, next, fastForward, previous. */
        public final Map<String, Boolean> enabled = new HashMap<>();

        public SeekBar getSeekBar() {
            return seekBar;
        }
    }

    public static class SeekBar {
        public int progress;

        public int getProgress() {
            return progress;
        }
    }

    public static class RestrictionState {
        public boolean restricted;

        public boolean isRestricted() {
            return restricted;
        }
    }
}
