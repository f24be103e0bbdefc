// ep.ThemeColors: androidx.compose.material.Colors with its getters under their R8 names (the kept getters in name
// order: a background, b error, c onBackground, d onError, e onPrimary, f onSecondary, g onSurface, h primary,
// i primaryVariant, j secondary, k secondaryVariant, l surface); colors come back as packed Color values.
package ep

import androidx.compose.material.Colors

class ThemeColors(@JvmField val colors: Colors) {
    fun a(): Long = colors.background.value.toLong()
    fun b(): Long = colors.error.value.toLong()
    fun c(): Long = colors.onBackground.value.toLong()
    fun d(): Long = colors.onError.value.toLong()
    fun e(): Long = colors.onPrimary.value.toLong()
    fun f(): Long = colors.onSecondary.value.toLong()
    fun g(): Long = colors.onSurface.value.toLong()
    fun h(): Long = colors.primary.value.toLong()
    fun i(): Long = colors.primaryVariant.value.toLong()
    fun j(): Long = colors.secondary.value.toLong()
    fun k(): Long = colors.secondaryVariant.value.toLong()
    fun l(): Long = colors.surface.value.toLong()
    fun m(): Boolean = colors.isLight
}
