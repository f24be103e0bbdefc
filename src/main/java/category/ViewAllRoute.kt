package category

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import listing.ListingSource
import listing.ListingType

/**
 * Route of the "view all" (category listing) destination; every argument is a query argument. The
 * title travels with "/" written as "_" (the screen turns it back); query, listing type and row
 * template are URI-encoded, and liveContent says whether the items play directly.
 */
object ViewAllRoute {
    const val route =
        "view_all?categoryTitle={categoryTitle}&categoryQuery={categoryQuery}&viewAllType={viewAllType}&containerTemplate={containerTemplate}&liveContent={liveContent}"
    const val ARG_TITLE = "categoryTitle"
    const val ARG_QUERY = "categoryQuery"
    const val ARG_TYPE = "viewAllType"
    const val ARG_TEMPLATE = "containerTemplate"
    const val ARG_LIVE = "liveContent"

    @JvmField
    val arguments: ArrayList<NamedNavArgument> = arrayListOf(
        navArgument(ARG_TITLE) {
            type = NavType.StringType
            defaultValue = ""
        },
        navArgument(ARG_QUERY) {
            type = NavType.StringType
            defaultValue = ""
        },
        navArgument(ARG_TYPE) {
            type = NavType.StringType
            defaultValue = ListingType.CATEGORY.name
        },
        navArgument(ARG_TEMPLATE) {
            type = NavType.StringType
            defaultValue = ""
        },
        navArgument(ARG_LIVE) {
            type = NavType.BoolType
            defaultValue = false
        },
    )

    fun createRoute(
        title: String,
        query: String,
        type: ListingType,
        source: ListingSource,
        isLive: Boolean,
    ): String = route
        .replace("{$ARG_TITLE}", Uri.encode(title.replace("/", "_")))
        .replace("{$ARG_QUERY}", Uri.encode(query))
        .replace("{$ARG_TYPE}", Uri.encode(type.name))
        .replace("{$ARG_TEMPLATE}", Uri.encode(source.name))
        .replace("{$ARG_LIVE}", isLive.toString())
}
