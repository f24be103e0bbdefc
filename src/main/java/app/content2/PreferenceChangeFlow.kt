/*
 * Bridges shared-preference changes into a producer channel of string pairs for as long as the
 * producer stays open.
 */
package app.content2

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun PreferenceChangeFlow(coroutineScope: ProducerScope<Pair<String, String>>, src: ContentRatingController) {
        val preferenceChangeListener = ContentRatingPreferenceListener(src, coroutineScope)
        src.sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)

        // Suspends until the channel closes or its collector cancels, then passes the listener to
        // unregisterSafeModeListener.
        coroutineScope.awaitClose {
            src.unregisterSafeModeListener(preferenceChangeListener)
        }
    }
