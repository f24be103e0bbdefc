/*
 * Asks the view model to refresh the toolbar, but only while the current activation state marks
 * the toolbar as visible.
 */
package app.actions

import isp.ISPActivation
import mobile.app.Mobile1001Activity
import w0.m3_2

class ToolbarRefreshEffect(
    private val activity: Mobile1001Activity,
    private val activationState: m3_2<ISPActivation>,
) {
    suspend fun refresh() {
        if (activationState.value.toolbarVisible) {
            activity.viewModel.refreshToolbar()
        }
    }
}
