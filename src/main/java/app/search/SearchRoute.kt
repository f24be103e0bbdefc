package app.search

import androidx.navigation.NamedNavArgument

/**
 * Route of the search destination ("search" from the top menu, "search_destination" inside the
 * nested graphs); it takes no arguments. SearchRoute(onNavUp, onItemClick) shows the screen.
 */
object SearchRoute {
    const val route = "search"
    const val destination = "search_destination"

    @JvmField
    val arguments: ArrayList<NamedNavArgument> = arrayListOf()
}
