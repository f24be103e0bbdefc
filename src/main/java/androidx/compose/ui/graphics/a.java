// androidx.compose.ui.graphics.a: R8-merged statics of ColorKt and GraphicsLayerModifierKt under their obfuscated name (colours in their raw long form).
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    /** Color(argb int), raw. */
    public static long c(int argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb long), raw. */
    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color.toArgb() of a raw colour. */
    public static int D(long color) {
        return p1.u_2.toArgb(color);
    }

    /** graphicsLayer(block). */
    public static Modifier r(Modifier modifier, Function1<? super GraphicsLayerScope, Unit> block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    /** LinearGradientShader(from, to, colors, colorStops, tileMode); points packed, colours boxed. */
    @SuppressWarnings("unchecked")
    public static android.graphics.Shader g(int tileMode, long from, long to, java.util.List colors, java.util.List colorStops) {
        return p1.Shaders.linearGradientShader(from, to, colors, colorStops, tileMode);
    }

    /** RadialGradientShader(center, radius, colors, colorStops, tileMode); centre packed, colours boxed. */
    @SuppressWarnings("unchecked")
    public static android.graphics.Shader j(float radius, int tileMode, long center, java.util.List colors, java.util.List colorStops) {
        return p1.Shaders.radialGradientShader(center, radius, colors, colorStops, tileMode);
    }
}
