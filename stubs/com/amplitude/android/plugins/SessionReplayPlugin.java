// Stand-in for Amplitude's com.amplitude.android.plugins.SessionReplayPlugin (plugin-session-replay-android is not served by
// any registry here): an enrichment plugin that keeps its sample rate and, once added to the Amplitude client, starts the
// client's SessionReplay (stand-in) for its session; each event hands the session on to the replay and gets the replay's
// event properties (none while nothing is recorded).
package com.amplitude.android.plugins;

import com.amplitude.android.sessionreplay.SessionReplay;
import com.amplitude.core.Amplitude;
import com.amplitude.core.events.BaseEvent;
import com.amplitude.core.platform.Plugin;

import java.util.LinkedHashMap;
import java.util.Map;

public class SessionReplayPlugin implements Plugin {
    public final Number sampleRate;
    private Amplitude amplitude;
    private SessionReplay sessionReplay;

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

    /** Starts the replay with the client's context, API key, device, session and server zone. */
    @Override
    public void setup(Amplitude amplitude) {
        this.amplitude = amplitude;
        com.amplitude.android.Configuration configuration = (com.amplitude.android.Configuration) amplitude.getConfiguration();
        long sessionId = amplitude instanceof com.amplitude.android.Amplitude
                ? ((com.amplitude.android.Amplitude) amplitude).getSessionId() : -1L;
        sessionReplay = new SessionReplay(configuration.getContext(), configuration.getApiKey(),
                amplitude.getStore().getDeviceId(), sessionId, sampleRate, configuration.getServerZone(), amplitude.getLogger());
    }

    /** Hands the event's device and session on to the replay and adds the replay's properties to the event. */
    @Override
    public BaseEvent execute(BaseEvent event) {
        if (sessionReplay == null) {
            return event;
        }
        if (event.getDeviceId() != null) {
            sessionReplay.deviceId = event.getDeviceId();
        }
        Long sessionId = event.getSessionId();
        if (sessionId != null && sessionId != sessionReplay.sessionId) {
            sessionReplay.setSessionId(sessionId);
        }
        Map<String, Object> properties = sessionReplay.getSessionReplayProperties();
        if (!properties.isEmpty()) {
            Map<String, Object> eventProperties = new LinkedHashMap<>();
            if (event.getEventProperties() != null) {
                eventProperties.putAll(event.getEventProperties());
            }
            eventProperties.putAll(properties);
            event.setEventProperties(eventProperties);
        }
        return event;
    }
}
