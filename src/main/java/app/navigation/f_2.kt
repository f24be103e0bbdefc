// app.navigation.f_2: the destination of app.navigation.DialogNavigator (the project's copy of navigation-compose's
// DialogNavigator), shaped as DialogNavigator.Destination: a floating-window NavDestination holding its content.
// The library's own Destination takes only the library's navigator.
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

class f_2(
    navigator: Navigator<*>,
    val content: @Composable (NavBackStackEntry) -> Unit,
) : NavDestination(navigator), FloatingWindow
