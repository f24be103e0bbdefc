// app.navigation.d_2: the destination of app.navigation.ComposableNavigator (the project's copy of navigation-compose's
// ComposeNavigator), shaped as ComposeNavigator.Destination: a NavDestination of that navigator holding its content.
// The library's own Destination takes only the library's navigator.
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

class d_2(
    navigator: Navigator<*>,
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) : NavDestination(navigator)
