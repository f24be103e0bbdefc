/*
 * Defines a ShaderBrush whose shader spans the drawn area diagonally. createShader passes
 * androidx.compose.ui.graphics.a.g the origin as start, the size's far corner as end, the two
 * stored colours and the stops 0 and 1. For a 300 by 100 size the end offset is (300, 100).
 */
package app.subscription3;

import android.graphics.Shader;

import app.geometry.Offsets;
import app.geometry.Sizes;
import p1.u_2;
import app.graphics.ShaderBrush;
import app.util.StdlibHelpers;

public final class LinearGradientShader extends ShaderBrush {
    public final long startColor;
    public final long endColor;

    public LinearGradientShader(long startColor, long endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Shader createShader(long size) {
        return androidx.compose.ui.graphics.a.g(0, Offsets.offset(0.0f, 0.0f), Offsets.offset(Sizes.width(size), Sizes.height(size)), StdlibHelpers.listOf(new Object[]{u_2.box(this.startColor), u_2.box(this.endColor)}), StdlibHelpers.listOf(new Float[]{Float.valueOf(0.0f), Float.valueOf(1.0f)}));
    }
}
