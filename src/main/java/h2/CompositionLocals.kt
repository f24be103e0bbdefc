// h2.a2_2: androidx.compose.ui.platform.CompositionLocalsKt (LocalDensity, LocalLayoutDirection, LocalViewConfiguration) under its obfuscated name.
package h2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Holds the Compose composition locals in fields, so Java callers read them as plain statics;
 * reading current through any field gives the value the nearest provider supplied.
 */
object a2_2 {
    /**
     * Density converts dp and sp to pixels for the composition it is read in.
     */
    @JvmField val f: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val l: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
    /**
     * The view configuration supplies platform touch values such as touch slop and long-press
     * timeout.
     */
    @JvmField val q: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
}

/** ProvidableCompositionLocal.provides (R8 name c). */
fun <T> ProvidableCompositionLocal<T>.c(value: T): ProvidedValue<T> = provides(value)
