// The tracking blocks that HomeViewModel sends for the ISP activation dialogs, under the names it uses.
package activation

import analytics.CustomEventBuilder
import app1001.common.domain.model.subscription.PackageType

// "osn_access_started" / "tod_sport_access_started" with the package type.
internal typealias OsnActivationAnalytics = PartnerAccessTracker

internal typealias TodActivationAnalytics = SportAccessTracker

// "tod_sport_access_exited", "osn_access_canceled" and "tod_sport_access_canceled" (AnalyticsTracker variants 0 to 2).
internal fun TodDialogExitAnalytics(viewModel: HomeViewModel) = AnalyticsTracker(viewModel, 0)

internal fun OsnCancelAnalytics(viewModel: HomeViewModel) = AnalyticsTracker(viewModel, 1)

internal fun TodCancelAnalytics(viewModel: HomeViewModel) = AnalyticsTracker(viewModel, 2)

/** A retry of the ISP activation, with the package type like the other activation events. */
internal class IspRetryAnalytics(private val viewModel: HomeViewModel) : (CustomEventBuilder) -> Unit {
    override fun invoke(value: CustomEventBuilder) {
        value.name = "isp_activation_retry"
        value.attribute(
            key = "package_type",
            value = PackageType.packageName(viewModel.subscriptionState.value.packageCode)
        )
    }
}
