/*
 * Fixed palette of colors stored as long values, each produced once at class load from a constant
 * through androidx.compose.ui.graphics.a. ComposeColors takes fourteen of these as its defaults,
 * and LegacyColors turns twelve of them into android.graphics.Color objects. lighter and lightest
 * derive variants of any color on demand through u_2.b with a fixed factor each.
 */
package app.systemui;

import p1.u_2;

public abstract class ColorPalette {
    /**
     * Every field is a static final, so each color is computed once while the class initializes,
     * before any reader sees it; ash, for example, is the default for dialogBackgroundVariant in
     * ComposeColors.
     */
    public static final long ash = androidx.compose.ui.graphics.a.d(4282137660L);
    public static final long charcoal = androidx.compose.ui.graphics.a.d(4278324513L);
    public static final long cloud = androidx.compose.ui.graphics.a.d(4293651437L);
    public static final long deepBlue = androidx.compose.ui.graphics.a.d(4278848030L);
    public static final long fog = androidx.compose.ui.graphics.a.d(4283914087L);
    public static final long gray = androidx.compose.ui.graphics.a.d(4279045669L);
    public static final long graphite = androidx.compose.ui.graphics.a.d(4279572013L);
    public static final long green = androidx.compose.ui.graphics.a.d(4278464277L);
    public static final long ink = androidx.compose.ui.graphics.a.d(4280032562L);
    public static final long lightGray = androidx.compose.ui.graphics.a.d(4279487324L);
    public static final long midnight = androidx.compose.ui.graphics.a.d(4280163884L);
    public static final long mist = androidx.compose.ui.graphics.a.d(4285888131L);
    public static final long navy = androidx.compose.ui.graphics.a.d(4278190120L);
    public static final long onyx = androidx.compose.ui.graphics.a.d(4281216834L);
    public static final long paleGray = androidx.compose.ui.graphics.a.d(4291510112L);
    public static final long pearl = androidx.compose.ui.graphics.a.d(4289540401L);
    public static final long red = androidx.compose.ui.graphics.a.d(4294901760L);
    public static final long silver = androidx.compose.ui.graphics.a.d(4290756806L);
    public static final long slate = androidx.compose.ui.graphics.a.d(4284788720L);
    public static final long smoke = androidx.compose.ui.graphics.a.d(4283059036L);
    public static final long steel = androidx.compose.ui.graphics.a.d(4284243049L);
    /**
     * Unlike every other field here, unsetValue is a plain int, not a color long.
     */
    public static final int unsetValue = 0;
    public static final long white = androidx.compose.ui.graphics.a.d(4294967295L);

    static {
        // Computed but never stored.
        androidx.compose.ui.graphics.a.d(4282079640L);
        androidx.compose.ui.graphics.a.d(2566914048L);
        androidx.compose.ui.graphics.a.c(1711276032);
        androidx.compose.ui.graphics.a.d(3422552064L);
    }

    /**
     * Passes the color unchanged to u_2.b with factor 0.8; lightest does the same with 0.5, so the
     * two differ only in that factor.
     */
    public static final long lighter(long light) {
        return u_2.b(light, 0.8F);
    }

    public static final long lightest(long light) {
        return u_2.b(light, 0.5F);
    }
}
