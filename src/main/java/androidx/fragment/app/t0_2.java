// androidx.fragment.app.t0_2: androidx.fragment.app.FragmentManager (static isLoggingEnabled, as H) under its obfuscated name.
package androidx.fragment.app;

public final class t0_2 {
    private t0_2() {
    }

    /** FragmentManager.isLoggingEnabled(level). */
    public static boolean H(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
