/*
 * Brush that builds its shader from the drawn size: the start and end colors sit at stops 0 and 1,
 * the radius is scaled from the larger side, and aspectRatio sets the center.
 */
package subscription.manage;

import android.graphics.Shader;

import java.util.List;

import o1.SizeUtils;

import p1.u_2;
import p1.ShaderBrush;

import androidx.compose.ui.geometry.OffsetKt;

import th.ListBuilders;

public final class GradientBrush extends ShaderBrush {
    public final float aspectRatio;
    public final long endColor;
    public final long startColor;

    public GradientBrush(long startColor, long endColor, float aspectRatio) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.aspectRatio = aspectRatio;
    }

    @Override // p1.ShaderBrush
    public Shader createShader(long size) {
        // The radius is 1.4 times the larger side, so a size of 200 by 100 gives 280.
        float radius = Math.max(SizeUtils.getHeight(size), SizeUtils.getWidth(size)) * 1.4f;
        List colors = ListBuilders.listOf(new Object[]{u_2.box(this.startColor), u_2.box(this.endColor)});
        Float startStop = Float.valueOf(0.0f);
        // The center is half the width across and the height divided by aspectRatio down, so a
        // height of 100 with aspectRatio 2 gives y 50.
        return androidx.compose.ui.graphics.a.j(radius, 0, OffsetKt.Offset(SizeUtils.getWidth(size) / 2.0f, SizeUtils.getHeight(size) / this.aspectRatio), colors, ListBuilders.listOf(new Float[]{startStop, Float.valueOf(1.0f)}));
    }
}
