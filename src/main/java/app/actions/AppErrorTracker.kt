/*
 * Fills a TrackingBuilder with an app error, and can be passed wherever a function that configures
 * a TrackingBuilder is expected.
 */
package app.actions

import app.cache.TrackingBuilder

internal class AppErrorTracker(
    private val error: Exception?,
    private val errorKind: Int,
) : (TrackingBuilder) -> Unit {
    override fun invoke(builder: TrackingBuilder) {
        // Every errorKind value, unknown ones included, sets the same "app_error" kind and stores
        // the given error, which may be null.
        when (errorKind) {
            0 -> {
                builder.errorKind = "app_error"
                builder.error = error
            }

            1 -> {
                builder.errorKind = "app_error"
                builder.error = error
            }

            else -> {
                builder.errorKind = "app_error"
                builder.error = error
            }
        }
    }
}
