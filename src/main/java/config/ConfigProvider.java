/*
 * Holds one RecordingConfig created with the provider; every getRecordingConfig call returns that
 * same object.
 */
package config;

public class ConfigProvider {
    private final RecordingConfig recordingConfig = new RecordingConfig();

    public RecordingConfig getRecordingConfig() {
        return recordingConfig;
    }

    /** The recording settings, handed to the recording actions. */
    public static class RecordingConfig {
    }
}
