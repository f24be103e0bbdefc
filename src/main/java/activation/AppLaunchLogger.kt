/*
 * Logs the first-launch analytics event once, through the view model's local analytics helper.
 */
package activation

import android.interop.WindowSpyDefaults

internal class AppLaunchLogger(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        viewModel.localAnalyticsDataSourceHelper.logAppLaunchIfFirst(WindowSpyDefaults.FIRST_LAUNCH_EVENT)
    }
}
