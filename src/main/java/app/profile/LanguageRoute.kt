package app.profile

import androidx.navigation.NamedNavArgument

/**
 * Route of the language destination opened from the top menu; it takes no arguments.
 */
object LanguageRoute {
    const val route = "language"

    @JvmField
    val arguments: ArrayList<NamedNavArgument> = arrayListOf()
}
