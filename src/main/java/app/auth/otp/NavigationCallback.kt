/*
 * One function object whose behavior is chosen by kind. With kind 0 it is the options lambda used
 * by navigateIfNotCurrent. Any other kind treats its argument as an asset and passes it to
 * AppNavigator.playAsset. openPlayer is cast without a check, so the function stored in it must
 * fit the kind.
 */
package app.auth.otp

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app1001.common.domain.model.Asset

// Kind 0 configures navigation options; the other kinds open the player for an asset.
internal class NavigationCallback(
    val kind: Int,
    val openPlayer: Function1<*, Unit>,
    val host: AppNavigator
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    fun handleAsset(asset: Asset) = when (kind) {
        // Kind 1 and every other nonzero kind take the same path.
        1 -> { AppNavigator.playAsset(asset, openPlayer as (Any?) -> Unit); Unit }
        else -> { AppNavigator.playAsset(asset, openPlayer as (Any?) -> Unit); Unit }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val obj = value as NavOptionsBuilder
                var destination: NavDestination = host.navController.graph
                // Descends through nested graphs to the leaf start destination; a root whose start
                // is a nested graph whose start is "home" ends at "home".
                while (destination is NavGraph) {
                    val nestedGraph = destination as NavGraph
                    // Throws if a graph's start destination id has no matching node.
                    destination = nestedGraph.findNode(nestedGraph.startDestinationId)!!
                }
                // A leaf without a route skips popUpTo, but single top and restore state are still
                // set.
                destination.route?.let { route -> obj.popUpTo(route, openPlayer as PopUpToBuilder.() -> Unit) }
                obj.launchSingleTop = true
                obj.restoreState = true
            }
            1 -> handleAsset(value as Asset)
            else -> handleAsset(value as Asset)
        }
    }
}
