package app.search

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import app.search.state.SearchScreen

/**
 * Route of the search destination ("search" from the top menu, "search_destination" inside the
 * nested graphs); it takes no arguments. Invoking it shows the search screen.
 */
object SearchRoute {
    const val route = "search"
    const val destination = "search_destination"

    @JvmField
    val arguments: ArrayList<NamedNavArgument> = arrayListOf()

    @Composable
    operator fun invoke(onNavUp: () -> Any?, onItemClick: (Any?) -> Unit) {
        SearchScreen(onItemClick = onItemClick, onNavUp = { onNavUp() })
    }
}
