// Through the program's own start: the application installs its analytics back ends (app.cache.AnalyticsSetup),
// among them Amplitude (app.analytics.AnalyticsTracker kind 0) with its session replay plugin (sa.j_2 at 0.0133); the app's
// events reach the Amplitude HTTP API (the stand-in server, by the settings the app starts with) with the app's common
// properties, in the client's session.
package start

import cytelin.Sampler
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Test
    fun theAppsEventsReachAmplitudeWithItsProperties() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        fun appEvents() = server.analyticsEvents.filter { (it["event_properties"] as? JsonObject)?.containsKey("appVersion") == true }
        assertTrue("no app event uploaded; requests: ${server.requests}; events: ${server.analyticsEvents}", app.waitUntil(90) { appEvents().isNotEmpty() })
        val event = appEvents().first()
        assertTrue(event.toString(), (event["session_id"]?.jsonPrimitive?.longOrNull ?: -1) > 0)
        assertTrue(event.toString(), event["event_properties"]!!.jsonObject["appVersion"]!!.jsonPrimitive.content == "1.0.0")
        // A tap on a menu of the bar goes out as the menu's click (HomeEvent.TrackClick, MenuTrackingLambda).
        app.tapMenu("Movies")
        assertTrue("no menu click; events: ${server.analyticsEvents}", app.waitUntil(90) {
            server.analyticsEvents.any { it["event_type"]?.jsonPrimitive?.content == "action.click.menu" &&
                (it["event_properties"] as? JsonObject)?.get("menuTitle")?.jsonPrimitive?.content == "Movies" }
        })
    }

    // The session replay's sampler (cytelin.Sampler) leaves a session out at a sample rate of zero; a fault took about one
    // in ten 13-digit millisecond session ids, such as this one, whatever the rate.
    @Test
    fun aSessionIsNotSampledAtRateZero() {
        assertFalse("session 1000567248714 sampled at rate 0", Sampler(0.0).isSampled(1000567248714L))
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.fromDataFile().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
