// ep.g_2: androidx.compose.material.MaterialTheme (colors, typography) under its obfuscated name. The values come
// back in ep.ThemeColors / ep.ThemeTypography, which carry the R8 member names that the callers use.
package ep

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object g_2 {
    /** MaterialTheme.colors, read with the caller's composer. */
    @JvmStatic
    fun m(composer: Composer): ThemeColors = ThemeColors(ThemeReads.colors(composer))

    /** MaterialTheme.typography, read with the caller's composer. */
    @JvmStatic
    fun q(composer: Composer): ThemeTypography = ThemeTypography(ThemeReads.typography(composer))

    /** MaterialTheme.typography. */
    @JvmStatic
    @Composable
    fun q(): ThemeTypography = ThemeTypography(MaterialTheme.typography)
}
