/*
 * Builds store actions for the UI state. Nothing changes until an action is passed to
 * Store.dispatch, which applies it to the state and republishes the state. The seven enable
 * setters share one helper that writes a flag under a fixed name in UiState.enabled. Setting the
 * same name again overwrites the earlier value.
 */
package state;

import java.util.function.Consumer;

public class UiActions {
    public Consumer<AppState> setProgress(int progress) {
        return s -> s.uiState.seekBar.progress = progress;
    }

    public Consumer<AppState> setPositionText(String text) {
        return s -> s.uiState.positionText = text;
    }

    public Consumer<AppState> setTimeShiftEnabled(boolean enabled) {
        return enable("timeShift", enabled);
    }

    public Consumer<AppState> setRestartEnabled(boolean enabled) {
        return enable("restart", enabled);
    }

    public Consumer<AppState> setCatchUpEnabled(boolean enabled) {
        return enable("catchUp", enabled);
    }

    public Consumer<AppState> setRewindEnabled(boolean enabled) {
        return enable("rewind", enabled);
    }

    public Consumer<AppState> setNextEnabled(boolean enabled) {
        return enable("next", enabled);
    }

    public Consumer<AppState> setFastForwardEnabled(boolean enabled) {
        return enable("fastForward", enabled);
    }

    public Consumer<AppState> setPreviousEnabled(boolean enabled) {
        return enable("previous", enabled);
    }

    /**
     * Each call returns a new action, and applying it twice still leaves a single entry for the
     * name.
     */
    private Consumer<AppState> enable(String action, boolean enabled) {
        return s -> s.uiState.enabled.put(action, enabled);
    }
}
