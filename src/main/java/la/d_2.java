// la.d_2: com.amplitude.android.Amplitude under its obfuscated name (a = add, b = flush, h = track$default).
package la;

import com.amplitude.android.Amplitude;
import com.amplitude.android.Configuration;
import com.amplitude.core.platform.Plugin;

import java.util.Map;

public class d_2 extends Amplitude {
    public d_2(Configuration configuration) {
        super(configuration);
    }

    public final com.amplitude.core.Amplitude a(Plugin plugin) {
        return add(plugin);
    }

    public final void b() {
        flush();
    }

    /** track(eventType, eventProperties) with the default (null) EventOptions. */
    public static com.amplitude.core.Amplitude h(d_2 amplitude, String eventType, Map<String, ?> eventProperties, int defaults) {
        return amplitude.track(eventType, eventProperties, null);
    }
}
