// sheet.g2_2: androidx.compose.material3.SliderDefaults under its obfuscated name, with Thumb in its compiled calling convention.
package sheet

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

typealias g2_2 = SliderDefaults

/**
 * SliderDefaults.Thumb(interactionSource, modifier, colors, enabled, thumbSize) for decompiled callers that pass the
 * composer: thumbSize as a packed DpSize, `defaults` the default-argument mask (bit 1 modifier, bit 2 colors,
 * bit 3 enabled, bit 4 thumbSize).
 */
fun SliderDefaults.a(
    interactionSource: MutableInteractionSource, modifier: Modifier?, colors: SliderColors?, enabled: Boolean,
    thumbSize: Long, composer: Composer, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        val thumbModifier = if (defaults and 0x2 != 0 || modifier == null) Modifier else modifier
        val thumbColors = if (defaults and 0x4 != 0 || colors == null) SliderDefaults.colors() else colors
        val thumbEnabled = defaults and 0x8 != 0 || enabled
        if (defaults and 0x10 != 0) {
            Thumb(interactionSource, thumbModifier, thumbColors, thumbEnabled)
        } else {
            // DpSize packs the width's float bits in the high half and the height's in the low half.
            val size = DpSize(Dp(Float.fromBits((thumbSize ushr 32).toInt())), Dp(Float.fromBits(thumbSize.toInt())))
            Thumb(interactionSource, thumbModifier, thumbColors, thumbEnabled, size)
        }
    }
    // A composable lambda compiles to a Function2 of (Composer, changed); 1 forces it to run.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
