// Through the program's own start: a movie's page offers its share icon (MovieActionsLoader adds Action.Share);
// a tap opens the system share sheet with the movie's title (MovieActionHandler -> AnalyticsHub.share) and tracks the share.
package start

import android.content.Intent
import kotlinx.serialization.json.jsonObject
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
class ShareTest {

    @Test
    fun theShareIconOfAMovieOpensTheShareSheet() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no asset on home; the screen: ${app.texts()}", app.waitFor("City Lights"))
        assertTrue(app.tapLast("City Lights"))
        assertTrue("no description; the screen: ${app.texts()}", app.waitFor("A night in the city."))
        assertTrue("no share icon; the screen: ${app.texts()}", app.waitUntil { app.tapTag("details_share") })
        val chooser = app.startedActivity()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("City Lights", send.getStringExtra(Intent.EXTRA_TEXT))
        // The share is tracked by app.velvevio.ShareTracker: action.share with the movie's id.
        assertTrue("events: ${server.analyticsEvents.map { it["event_type"] }}", app.waitUntil(60) {
            server.analyticsEvents.any { it["event_type"]?.jsonPrimitive?.content == "action.share" && it["event_properties"]?.jsonObject?.get("contentId")?.jsonPrimitive?.content == "video-1002" }
        })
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
