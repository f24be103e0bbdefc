package app.analytics2

import app.net.api.ApiService
import app.net.api.AppInfoKey

/**
 * Waits until the owner's state is ready, then records the app version and build.
 */
class SendAppInfo(
    val state: AppInfoOwner,
    val api: ApiService,
    val appVersion: String,
    val appBuild: String,
) {
    suspend fun run() {
        // Both labels are set only after the ready signal completes, and always in the order
        // version, then build.
        state.state.ready.await()
        api.setLabel(AppInfoKey.APP_VERSION, appVersion)
        api.setLabel(AppInfoKey.APP_BUILD, appBuild)
    }
}
