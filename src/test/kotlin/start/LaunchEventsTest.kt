// Through the program's start: the activity's LogAppLaunch and the main screen's LogMainScreenEvent go to
// HomeViewModel.handle, whose loggers (activation.AppLaunchLogger, MainScreenEventLogger) log "app_launch_first_time"
// and "login_main_screen" only the first time (flags in events_helper_prefs); the events reach Amplitude (the stand-in).
package start

import kotlinx.serialization.json.jsonPrimitive
import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class LaunchEventsTest {

    private fun events() = server.analyticsEvents.map { it["event_type"]?.jsonPrimitive?.content }

    @Test
    fun theFirstLaunchEventsReachAmplitudeOnce() {
        RunningApp().use { app ->
            assertTrue(app.waitFor("Start watching for free"))
            assertTrue(app.tap("Start watching for free"))
            assertTrue("events: ${events()}", app.waitUntil(90) { "app_launch_first_time" in events() && "login_main_screen" in events() })
        }
        // The second launch opens the main screen again; an event logged after it (the plans page) shows that its events are in.
        RunningApp().use { app ->
            assertTrue(app.waitFor("Subscribe"))
            assertTrue(app.tap("Subscribe"))
            assertTrue("events: ${events()}", app.waitUntil(90) { "open_plans_page" in events() })
        }
        assertEquals(events().toString(), 1, events().count { it == "app_launch_first_time" })
        assertEquals(events().toString(), 1, events().count { it == "login_main_screen" })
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
