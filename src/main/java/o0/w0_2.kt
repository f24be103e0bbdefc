// o0.w0_2: androidx.compose.material.ButtonDefaults (buttonColors) under its obfuscated name, with the compiled calling convention.
package o0

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object w0_2 {
    /**
     * ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor) for
     * decompiled callers that pass the composer: colours as raw longs, `defaults` the default-argument mask (a set bit
     * takes buttonColors' default for that parameter).
     */
    @JvmStatic
    fun a(
        backgroundColor: Long, contentColor: Long, disabledBackgroundColor: Long, disabledContentColor: Long,
        composer: Composer, changed: Int, defaults: Int,
    ): ButtonColors {
        var result: ButtonColors? = null
        val body: @Composable () -> Unit = {
            val colors = MaterialTheme.colors
            val background = if (defaults and 0x1 != 0) colors.primary else Color(backgroundColor.toULong())
            result = ButtonDefaults.buttonColors(
                backgroundColor = background,
                contentColor = if (defaults and 0x2 != 0) contentColorFor(background) else Color(contentColor.toULong()),
                disabledBackgroundColor = if (defaults and 0x4 != 0) {
                    colors.onSurface.copy(alpha = 0.12f).compositeOver(colors.surface)
                } else {
                    Color(disabledBackgroundColor.toULong())
                },
                disabledContentColor = if (defaults and 0x8 != 0) {
                    colors.onSurface.copy(alpha = ContentAlpha.disabled)
                } else {
                    Color(disabledContentColor.toULong())
                },
            )
        }
        // A composable lambda compiles to a Function2 of (Composer, changed); 1 forces it to run.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
        return result!!
    }
}
