package app.profile

import androidx.navigation.NamedNavArgument

/**
 * Route of the profile destination opened from the top menu; it takes no arguments.
 */
object ProfileRoute {
    const val route = "profile"

    @JvmField
    val arguments: ArrayList<NamedNavArgument> = arrayListOf()
}
