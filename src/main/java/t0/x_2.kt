// t0.x_2: androidx.compose.material3.IconKt (Icon of a Painter) under its obfuscated name, with the compiled calling convention.
package t0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object x_2 {
    /**
     * Icon(painter, contentDescription, modifier, tint) for decompiled callers that pass the composer: the tint as a raw
     * long, `defaults` the default-argument mask (bit 2 modifier, bit 3 tint).
     */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults and 0x4 != 0 || modifier == null) Modifier else modifier,
                tint = if (defaults and 0x8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        // A composable lambda compiles to a Function2 of (Composer, changed); 1 forces it to run.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
