// app.navigation.c_2: navigation-compose's ComposableSingletons$DialogNavigatorKt (the empty default content of a
// dialog destination) under its obfuscated name.
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object c_2 {
    /** lambda-1: the content of a dialog destination created without one; draws nothing. */
    @JvmField
    val a: @Composable (NavBackStackEntry) -> Unit = {}
}
