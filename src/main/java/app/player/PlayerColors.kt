// app.player.PlayerColors: the default player colours as Compose colours, one per theme key of the player route
// (the values of app.systemui.LegacyColors' defaults, from app.systemui.ColorPalette).
package app.player

import androidx.compose.ui.graphics.Color
import app.systemui.ColorPalette

object PlayerColors {
    val Accent = Color(ColorPalette.lightGray.toULong())
    val Background = Color(ColorPalette.gray.toULong())
    val OnAccent = Color(ColorPalette.white.toULong())
    val OnBackground = Color(ColorPalette.silver.toULong())
    val AlternativeBackground = Color(ColorPalette.navy.toULong())
    val Overlay = Color(ColorPalette.deepBlue.toULong())
    val Error = Color(ColorPalette.paleGray.toULong())
    val ErrorVariant = Color(ColorPalette.red.toULong())
    val DialogBackground = Color(ColorPalette.steel.toULong())
    val DialogBackgroundVariant = Color(ColorPalette.ash.toULong())
    val CustomColor1 = Color(ColorPalette.graphite.toULong())
    val CustomColor2 = Color(ColorPalette.ink.toULong())
}
