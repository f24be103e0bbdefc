/*
 * Holds shared default lambdas. Most Instance fields do nothing when invoked; Instance15 and
 * Instance16 throw IllegalStateException through error() with their messages. The two text-style
 * defaults each build a new TextStyle with only fontWeight set, Bold or Medium, on every call.
 */
package app.dialogs

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object LocalDefaultProvider {
    val Instance0 = { }

    val Instance1 = { }

    val Instance2 = { }

    val Instance3 = { }

    val Instance4 = { }

    val Instance5 = { }

    val Instance6 = { }

    val Instance7 = { }

    val Instance8 = { }

    val Instance9 = { }

    val Instance10 = { }

    val Instance11 = { }

    val Instance12 = { }

    val Instance13 = { }

    val Instance14 = { }

    val Instance15 = { error("No ElevateColorPalette provided") }

    val Instance16 = { error("ElevateLocal LocaleCode not present") }

    val Instance17 = { }

    // Defaults of app.systemui.TextStyleTokens' bold and medium text-style locals.
    @JvmField val boldStyleDefault: () -> TextStyle = { TextStyle(fontWeight = FontWeight.Bold) }

    @JvmField val mediumStyleDefault: () -> TextStyle = { TextStyle(fontWeight = FontWeight.Medium) }
}
