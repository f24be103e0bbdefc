// l5.y0_2: androidx.navigation.NavigatorProvider under its obfuscated name.
package l5

typealias y0_2 = androidx.navigation.NavigatorProvider

/** NavigatorProvider.addNavigator. */
fun androidx.navigation.NavigatorProvider.a(navigator: androidx.navigation.Navigator<out androidx.navigation.NavDestination>) =
    addNavigator(navigator)
