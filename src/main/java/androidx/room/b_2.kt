// androidx.room.b_2: the navigator's navigation options for a route (an R8-merged lambda of the project that
// the obfuscator put in this package): single top, and optionally back to the start of the graph.
package androidx.room

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/**
 * With [popUpToHome] the back stack of [navController] is popped up to the start destination of its
 * graph (the home screen), with the popped state saved and restored on return; the target is always
 * opened single-top.
 */
class b_2(private val popUpToHome: Boolean, private val navController: NavController) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        if (popUpToHome) {
            builder.popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            builder.restoreState = true
        }
        builder.launchSingleTop = true
    }
}
