/*
 * Fills an analytics event named app_launch with the current subscription, read from the view
 * model's subscription state at the moment of invocation. Any nullable field that is missing is
 * sent as an empty string, so every key in the event is always present.
 */
package activation

import analytics.CustomEventBuilder
import app1001.common.domain.model.subscription.PackageType

private class AppLaunchTracker(
    private val viewModel: HomeViewModel
) : (CustomEventBuilder) -> Unit {
    override fun invoke(value: CustomEventBuilder) {
        value.name = "app_launch"

        value.attribute(
            key = "subscription_status",
            value = viewModel.subscriptionState.value.status?.value ?: ""
        )

        value.attribute(
            key = "subscription_source",
            value = viewModel.subscriptionState.value.source?.name ?: ""
        )

        value.attribute(
            key = "package_type",
            value = PackageType.packageName(viewModel.subscriptionState.value.packageCode)
        )

        value.attribute(
            key = "payment_period",
            value = viewModel.subscriptionState.value.type?.name ?: ""
        )

        value.attribute(
            key = "payment_method",
            value = viewModel.subscriptionState.value.paymentMethod?.value ?: ""
        )

        // b2b_subscription carries the payment method's ISP name, which stays empty when there is
        // no payment method or no ISP.
        value.attribute(
            key = "b2b_subscription",
            value = viewModel.subscriptionState.value.paymentMethod?.ispName ?: ""
        )

        value.attribute(
            key = "sign_up_date",
            value = ""
        )

        value.attribute(
            key = "last_subscription_date",
            value = viewModel.subscriptionState.value.endDate ?: ""
        )
    }
}
