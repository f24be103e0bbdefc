// sa.j_2: Amplitude's session replay plugin com.amplitude.android.plugins.SessionReplayPlugin (its stand-in in stubs/) under
// its obfuscated name; the project creates it with the sample rate.
package sa;

import com.amplitude.android.plugins.SessionReplayPlugin;

public class j_2 extends SessionReplayPlugin {
    public j_2(double sampleRate) {
        super(sampleRate);
    }
}
