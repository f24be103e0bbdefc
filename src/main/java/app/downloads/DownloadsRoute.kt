package app.downloads

import androidx.navigation.NamedNavArgument

/**
 * Route of the downloads destination; it takes no arguments.
 */
object DownloadsRoute {
    const val route = "downloads"

    @JvmField
    val arguments: ArrayList<NamedNavArgument> = arrayListOf()
}
