// xa.b_2: com.amplitude.common.Logger under its obfuscated name (a = debug, b = getLogMode).
package xa;

import com.amplitude.common.Logger;

public interface b_2 extends Logger {
    void a(String message);

    Logger.LogMode b();

    @Override
    default void debug(String message) {
        a(message);
    }

    @Override
    default Logger.LogMode getLogMode() {
        return b();
    }

    /** R8 dropped the setter from the app's copy of the interface; the mode is whatever b() reports. */
    @Override
    default void setLogMode(Logger.LogMode mode) {
    }
}
