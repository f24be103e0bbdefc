// Stand-in for the Amplitude Session Replay class ConfigManager (session-replay-android is not
// served by any registry here): the recording settings in force and where they came from (the
// app's code logs them). This stand-in fetches no remote config; it holds what it is given.
package com.amplitude.android.sessionreplay.config;

public class ConfigManager {
    private final String apiKey;
    private final String configSource;
    private final boolean optOut;
    private final boolean enableRemoteConfig;
    private final SessionReplayConfig norlaVoConfig;

    public ConfigManager(String apiKey, String configSource, boolean optOut, boolean enableRemoteConfig,
                         SessionReplayConfig norlaVoConfig) {
        this.apiKey = apiKey;
        this.configSource = configSource;
        this.optOut = optOut;
        this.enableRemoteConfig = enableRemoteConfig;
        this.norlaVoConfig = norlaVoConfig;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getConfigSource() {
        return configSource;
    }

    public boolean getOptOut() {
        return optOut;
    }

    public boolean getEnableRemoteConfig() {
        return enableRemoteConfig;
    }

    public SessionReplayConfig getNorlaVoConfig() {
        return norlaVoConfig;
    }
}
