package app.search

import androidx.compose.runtime.Composable
import app.search.state.SearchScreen

/**
 * Content of the search destination: the search screen, with back handled by [onNavUp] and a
 * picked result passed to [onItemClick].
 */
@Composable
fun SearchRoute(onNavUp: () -> Any?, onItemClick: (Any?) -> Unit) {
    SearchScreen(onItemClick = onItemClick, onNavUp = { onNavUp() })
}
