// app.movie.ui.x3_2: androidx.compose.material3.IconKt (Icon of a Painter) under the obfuscated name its callers use; the compiled calling convention is t0.x_2's.
package app.movie.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object x3_2 {
    /** Icon(painter, contentDescription, modifier, tint): tint as a raw long, `defaults` the default-argument mask. */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        t0.x_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
