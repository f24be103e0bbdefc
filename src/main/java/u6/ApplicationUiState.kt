// u6.ApplicationUiState: the app-wide state (app.cms.state.ApplicationState) under the name its Kotlin readers use,
// with the copy that the status mappers (app.elevate.ElevateLambdas) call.
package u6

import app.cms.state.ApplicationState
import app1001.common.domain.model.cms.ApplicationStatus

typealias ApplicationUiState = ApplicationState

/** A copy with another application status; every other field is kept. */
fun ApplicationState.copy(applicationStatus: ApplicationStatus = this.applicationStatus): ApplicationState =
    ApplicationState(
        localeCode, applicationStatus, theme, localization, startingNavigationMenu, subNavigationRoutes,
        navigationMenus, bottomNavigationMenus, searchEnabled, recommendationsEnabled, minRequiredVersionAndroid,
        storeUrlAndroid, sideLoadDialogDismissible, specialPagesEntries, blockVPNConnection, vpnErrorBarDisableAfter,
        isCastDialogDisabled, minRequiredVersionAndroidTV, storeUrlAndroidTv,
    )
