// Stand-in for Amplitude's com.amplitude.android.plugins.SessionReplayPlugin (plugin-session-replay-android is not served by
// any registry here): an enrichment plugin that keeps its sample rate, records nothing and hands every event on unchanged.
package com.amplitude.android.plugins;

import com.amplitude.core.Amplitude;
import com.amplitude.core.platform.Plugin;

public class SessionReplayPlugin implements Plugin {
    public final Number sampleRate;
    private Amplitude amplitude;

    public SessionReplayPlugin(Number sampleRate) {
        this.sampleRate = sampleRate;
    }

    @Override
    public Plugin.Type getType() {
        return Plugin.Type.Enrichment;
    }

    @Override
    public Amplitude getAmplitude() {
        return amplitude;
    }

    @Override
    public void setAmplitude(Amplitude amplitude) {
        this.amplitude = amplitude;
    }
}
