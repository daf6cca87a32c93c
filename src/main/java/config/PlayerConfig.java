/*
 * Plain player settings with public fields and matching getters; rewind and fast forward start
 * enabled, and debug starts disabled.
 */
package config;

public class PlayerConfig {
    public boolean rewindEnabled = true;
    public boolean fastForwardEnabled = true;
    /** How far (ms) the time shift window's end stays behind its reference time. */
    public long timeShiftOffset;
    public boolean debugEnabled;

    public boolean isRewindEnabled() {
        return rewindEnabled;
    }

    public boolean isFastForwardEnabled() {
        return fastForwardEnabled;
    }

    public long getTimeShiftOffset() {
        return timeShiftOffset;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }
}
