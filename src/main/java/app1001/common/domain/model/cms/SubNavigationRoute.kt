/*
 * Serializable navigation entry whose title and route default to empty strings, while page must
 * always be supplied.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class SubNavigationRoute(
    val title: String = "",
    val route: String = "",
    val page: Page
) {
    /**
     * Compile-time route names, which are not part of the serialized fields.
     */
    companion object {
        const val PLAYER_ROUTE = "player"
        const val CATEGORY_ROUTE = "category"
        const val SHOW_ROUTE = "show"
        const val PROGRAM_ROUTE = "program"
        const val MOVIE_ROUTE = "movie"
        const val VIEWALL_ROUTE = "view-all"
    }
}
