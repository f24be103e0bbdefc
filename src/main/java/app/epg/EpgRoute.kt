package app.epg

import androidx.navigation.NamedNavArgument

/**
 * Route of the TV guide destination; it takes no arguments.
 */
object EpgRoute {
    const val route = "epg"

    @JvmField
    val arguments: ArrayList<NamedNavArgument> = arrayListOf()
}
