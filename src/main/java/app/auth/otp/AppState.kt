// app.auth.otp.AppState: the main screen's navigation state: scaffold, bottom-sheet navigator, nav controller and
// the scope the screens launch in; navigateTo opens a route of the main graph.
package app.auth.otp

import android.content.res.Resources
import androidx.compose.material.ScaffoldState
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import kotlinx.coroutines.CoroutineScope
import l8.AppEventTracker

@OptIn(ExperimentalMaterialNavigationApi::class)
class AppState(
    val scaffoldState: ScaffoldState,
    val bottomSheetNavigator: BottomSheetNavigator,
    val navController: NavHostController,
    val tracker: AppEventTracker,
    val resources: Resources,
    val coroutineScope: CoroutineScope,
) {
    /**
     * Opens [route] once (single top). With [clearBackStack] the back stack is cleared to the start
     * destination first (e.g. the language screen); without it a menu route keeps and restores the
     * state of the other menu routes.
     */
    fun navigateTo(route: String, clearBackStack: Boolean) {
        if (route.isEmpty()) return
        tracker.trackScreen(route)
        navController.navigate(route) {
            launchSingleTop = true
            val start = navController.graph.findStartDestination().id
            if (clearBackStack) {
                popUpTo(start) { inclusive = false }
            } else {
                popUpTo(start) { saveState = true }
                restoreState = true
            }
        }
    }

    /** Pops the back stack to [route] (with [inclusive], that entry too); false when it is not on the stack. */
    fun route(route: String, inclusive: Boolean): Boolean = navController.popBackStack(route, inclusive)

    /** Opens [route] with the given navigation options. */
    fun navigateWithOptions(route: String, builder: NavOptionsBuilder.() -> Unit) {
        tracker.trackScreen(route)
        navController.navigate(route, builder)
    }
}
