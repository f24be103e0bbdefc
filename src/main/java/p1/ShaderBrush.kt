// p1.ShaderBrush: androidx.compose.ui.graphics.ShaderBrush under its obfuscated name; subclasses get the size in its packed form.
package p1

import android.graphics.Shader
import androidx.compose.ui.geometry.Size

abstract class ShaderBrush : androidx.compose.ui.graphics.ShaderBrush() {
    /** ShaderBrush.createShader with the size packed (width bits high, height bits low). */
    abstract fun createShader(size: Long): Shader

    final override fun createShader(size: Size): Shader =
        createShader((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL))
}
