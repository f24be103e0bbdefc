// app.navigation.b_2: navigation-compose's ComposableSingletons$ComposeNavigatorKt (the empty default content of a
// composable destination) under its obfuscated name.
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object b_2 {
    /** lambda-1: the content of a destination created without one; draws nothing. */
    @JvmField
    val a: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {}
}
