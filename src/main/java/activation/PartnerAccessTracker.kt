/*
 * Fills an osn_access_started analytics event with one attribute: the package name derived from
 * the current subscription's packageCode.
 */
package activation

import analytics.CustomEventBuilder
import app1001.common.domain.model.subscription.PackageType

internal class PartnerAccessTracker(
    private val viewModel: HomeViewModel
) : (CustomEventBuilder) -> Unit {
    override fun invoke(value: CustomEventBuilder) {
        value.name = "osn_access_started"
        value.attribute(
            key = "package_type",
            value = PackageType.packageName(viewModel.subscriptionState.value.packageCode)
        )
    }
}
