/*
 * Fills a tod_sport_access_started analytics event with the package name derived from the current
 * packageCode.
 */
package activation

import analytics.CustomEventBuilder
import app1001.common.domain.model.subscription.PackageType

internal class SportAccessTracker(
    private val viewModel: HomeViewModel
) : (CustomEventBuilder) -> Unit {
    override fun invoke(value: CustomEventBuilder) {
        value.name = "tod_sport_access_started"
        value.attribute(
            key = "package_type",
            value = PackageType.packageName(viewModel.subscriptionState.value.packageCode)
        )
    }
}
