/*
 * Builds an analytics event by filling in a TrackingBuilder when invoked as a function. The
 * variant picks the event name, and every branch adds a package_type property taken from the
 * current package type code in the view model.
 */
package activation

import app.cache.TrackingBuilder

internal class AnalyticsTracker(
    private val viewModel: HomeViewModel,
    private val variant: Int
) : Function1<TrackingBuilder, Unit> {
    override fun invoke(builder: TrackingBuilder) {
        // Variant 0 maps to the exited event and 1 to the OSN cancel event. Any other value, such
        // as 2 or -1, maps to the TOD sport cancel event.
        when (variant) {
            0 -> {
                builder.eventName = "tod_sport_access_exited"
                builder.addProperty("package_type", viewModel.packageTypeState.value.code.toString())
            }

            1 -> {
                builder.eventName = "osn_access_canceled"
                builder.addProperty("package_type", viewModel.packageTypeState.value.code.toString())
            }

            else -> {
                builder.eventName = "tod_sport_access_canceled"
                builder.addProperty("package_type", viewModel.packageTypeState.value.code.toString())
            }
        }
    }
}
