// Through the program's own start: after onboarding, the home page shows its CMS containers (the page entry's
// containers, each row loaded from the Brightcove playlist the container names, one episode per show), as the stand-in
// server serves them.
package start

import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class HomeContainersTest {

    @Test
    fun theHomePageShowsItsContainersWithTheirAssets() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no home menu; the screen: ${app.texts()}", app.waitFor("(Movies)"))
        // The carousel container's title (its CMS displaytext), then the titles of its playlist's videos.
        assertTrue("no container title; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("New releases"))
        assertTrue("no asset title; the screen: ${app.texts()}", app.waitFor("River Stories"))
        assertTrue(app.texts().containsAll(listOf("Desert Road", "City Lights")))
        assertTrue(server.requests.any { it.startsWith("GET /ovp/standin-account/playlists/playlist-new-releases") })
        // The last row's page holds a movie and two episodes of one show: the carousel keeps one episode, its card titled
        // by its show over its season and episode, and two cards are not a full page (no "See all").
        assertTrue("no late-night row; the screen: ${app.texts()}", app.waitUntil(90) { app.scrollDown(); "Night Ring" in app.texts() })
        assertTrue("not one show card; the screen: ${app.texts()}",
            app.waitUntil { app.texts().let { it.drop(it.indexOf("Late night")).take(4) } == listOf("Late night", "Night Ring", "River Stories", "Season 1, episode 1") })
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
