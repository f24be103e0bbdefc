// la.e_2: com.amplitude.android.AutocaptureOption constants under their obfuscated holder.
package la;

import com.amplitude.android.AutocaptureOption;

public final class e_2 {
    public static final AutocaptureOption SESSIONS = AutocaptureOption.SESSIONS;

    private e_2() {
    }
}
