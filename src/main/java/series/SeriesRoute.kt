/*
 * Builds the show details route and declares its navigation arguments. createRoute fills the route
 * pattern's placeholders, and arguments tells the navigation graph how to parse each one back. The
 * placeholder names, the ARG_ constants and the argument list must stay in step.
 */
package series

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Route of the show (series) details destination. assetId is the show id; the season, the episode
 * to focus, autoplay and the coming-soon flag are optional query arguments.
 */
object SeriesRoute {
    /**
     * Each {name} placeholder must match an ARG_ constant exactly, or createRoute leaves it
     * unfilled.
     */
    const val route =
        "series/{assetId}?seasonId={seasonId}&episodeId={episodeId}&autoPlay={autoPlay}&isComingSoon={isComingSoon}"
    const val ARG_ASSET_ID = "assetId"
    const val ARG_SEASON_ID = "seasonId"
    const val ARG_EPISODE_ID = "episodeId"
    const val ARG_AUTO_PLAY = "autoPlay"
    const val ARG_IS_COMING_SOON = "isComingSoon"

    @JvmField
    val arguments: ArrayList<NamedNavArgument> = arrayListOf(
        navArgument(ARG_ASSET_ID) { type = NavType.StringType },
        navArgument(ARG_SEASON_ID) {
            type = NavType.StringType
            defaultValue = ""
        },
        navArgument(ARG_EPISODE_ID) {
            type = NavType.StringType
            defaultValue = ""
        },
        navArgument(ARG_AUTO_PLAY) {
            type = NavType.BoolType
            defaultValue = false
        },
        navArgument(ARG_IS_COMING_SOON) {
            type = NavType.BoolType
            defaultValue = false
        },
    )

    /**
     * Placeholders are replaced as plain text. A null season or episode id is written as the same
     * value the arguments declare as their default.
     */
    fun createRoute(
        showId: String,
        seasonId: String? = null,
        episodeId: String? = null,
        autoPlay: Boolean = false,
        isComingSoon: Boolean = false,
    ): String = route
        .replace("{$ARG_ASSET_ID}", showId)
        .replace("{$ARG_SEASON_ID}", seasonId.orEmpty())
        .replace("{$ARG_EPISODE_ID}", episodeId.orEmpty())
        .replace("{$ARG_AUTO_PLAY}", autoPlay.toString())
        .replace("{$ARG_IS_COMING_SOON}", isComingSoon.toString())
}
