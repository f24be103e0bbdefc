/*
 * Passes event to collect with an AssetListCollector bound to navigator; invoke suspends, so it
 * needs a coroutine.
 */
package app.home.screen

import app.auth.otp.AppNavigator
import app.auth.otp.AssetListCollector

class NavigationEventCollector(private val event: hl.g_2<List<*>>, private val navigator: AppNavigator) {
    suspend operator fun invoke() {
        event.collect(AssetListCollector(navigator))
    }
}
