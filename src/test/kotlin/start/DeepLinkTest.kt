// Through the program's own start: the app started with a movie's deep link (the movie route's app-scheme link,
// SharedHelpers.buildRouteLinks) opens that movie's page once the main screen shows (dd.IntentHandler).
package start

import android.content.Intent
import android.net.Uri
import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @Test
    fun aMovieLinkOpensTheMoviePage() = RunningApp(intent = Intent(Intent.ACTION_VIEW, Uri.parse("app1001://movie/video-1002"))).use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        // City Lights' description is read from the video for its page only (home's card has none).
        assertTrue("no movie page; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("A night in the city."))
        assertTrue(server.requests.any { it.startsWith("GET /ovp/standin-account/videos/video-1002") })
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
