// Stand-in for the Amplitude Session Replay class SessionReplayConfig (session-replay-android is
// not served by any registry here): the sampling settings (capture on/off, sample rate) and the
// privacy settings (mask level) of a recording; either part may be absent.
package com.amplitude.android.sessionreplay.config;

public class SessionReplayConfig {
    public static class SamplingConfig {
        private final Boolean captureEnabled;
        private final Double sampleRate;

        public SamplingConfig(Boolean captureEnabled, Double sampleRate) {
            this.captureEnabled = captureEnabled;
            this.sampleRate = sampleRate;
        }

        public Boolean getCaptureEnabled() {
            return captureEnabled;
        }

        public Double getSampleRate() {
            return sampleRate;
        }
    }

    public static class PrivacyConfig {
        private final MaskLevel maskLevel;

        public PrivacyConfig(MaskLevel maskLevel) {
            this.maskLevel = maskLevel;
        }

        public MaskLevel getMaskLevel() {
            return maskLevel;
        }
    }

    private final SamplingConfig samplingConfig;
    private final PrivacyConfig privacyConfig;

    public SessionReplayConfig(SamplingConfig samplingConfig, PrivacyConfig privacyConfig) {
        this.samplingConfig = samplingConfig;
        this.privacyConfig = privacyConfig;
    }

    public SamplingConfig getSamplingConfig() {
        return samplingConfig;
    }

    public PrivacyConfig getPrivacyConfig() {
        return privacyConfig;
    }
}
