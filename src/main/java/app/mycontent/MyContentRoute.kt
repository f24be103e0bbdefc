package app.mycontent

import androidx.navigation.NamedNavArgument

/**
 * Route of the "my content" (watch list) destination; it takes no arguments.
 */
object MyContentRoute {
    const val route = "my-content"

    @JvmField
    val arguments: ArrayList<NamedNavArgument> = arrayListOf()
}
