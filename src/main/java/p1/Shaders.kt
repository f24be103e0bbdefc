// p1.Shaders: androidx.compose.ui.graphics.ShaderKt (LinearGradientShader, RadialGradientShader) for Java callers, points and tile mode in their packed form.
@file:JvmName("Shaders")

package p1

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.TileMode

private fun offset(packed: Long): Offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

private fun tileMode(value: Int): TileMode = when (value) {
    1 -> TileMode.Repeated
    2 -> TileMode.Mirror
    3 -> TileMode.Decal
    else -> TileMode.Clamp
}

/** LinearGradientShader(from, to, colors, colorStops, tileMode). */
fun linearGradientShader(from: Long, to: Long, colors: List<Color>, colorStops: List<Float>?, tileMode: Int): Shader =
    LinearGradientShader(offset(from), offset(to), colors, colorStops, tileMode(tileMode))

/** RadialGradientShader(center, radius, colors, colorStops, tileMode). */
fun radialGradientShader(center: Long, radius: Float, colors: List<Color>, colorStops: List<Float>?, tileMode: Int): Shader =
    RadialGradientShader(offset(center), radius, colors, colorStops, tileMode(tileMode))
