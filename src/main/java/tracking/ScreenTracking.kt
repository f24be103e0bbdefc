// tracking.ScreenTracking: the screen-view tracking of the screens (a "screen.view" event with screenTitle and
// screenType when a screen enters the composition), with the explicit-composer entries that decompiled callers use.
package tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.analytics.AnalyticsHub

object ScreenTracking {
    /** Tracks one screen view each time the screen (title and type) enters the composition. */
    @Composable
    fun ScreenView(screenTitle: String, screenType: String) {
        DisposableEffect(screenTitle, screenType) {
            AnalyticsHub.tracker().track {
                eventName = "screen.view"
                put("screenTitle", screenTitle)
                put("screenType", screenType)
            }
            onDispose { }
        }
    }

    /** ScreenView with the compiled calling convention (composer and changed flags passed by the caller). */
    @JvmStatic
    fun TrackScreen(screenTitle: String, screenType: String, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ScreenView(screenTitle, screenType) }
        // A composable lambda compiles to a Function2 of (Composer, changed); 1 forces it to run.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @JvmStatic
    fun trackScreen(screenTitle: String, screenType: String, composer: Composer, changed: Int) =
        TrackScreen(screenTitle, screenType, composer, changed)

    @JvmStatic
    fun track(screenTitle: String, screenType: String, composer: Composer, changed: Int) =
        TrackScreen(screenTitle, screenType, composer, changed)

    /** Modifier.testTag, merged into this class by R8. */
    @JvmStatic
    fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
