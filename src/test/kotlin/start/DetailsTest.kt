// Through the program's own start: a tapped asset on the home page opens its detail page (the movie route), whose
// view model reads the movie from the video platform and shows its title, description and its action: a free movie
// asks a signed-out user to sign in first ("Watch for free", MovieActionsLoader).
package start

import launcher.RunningApp
import org.junit.AfterClass
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class DetailsTest {

    @Test
    fun aTappedAssetShowsItsDetailPage() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no asset on home; the screen: ${app.texts()}", app.waitFor("City Lights"))
        assertTrue(app.tapLast("City Lights"))
        // The description is read from the video (it is not on the home card), then the action shows under it.
        assertTrue("no description; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("A night in the city."))
        // The page's own button (the onboarding's "Watch for free" title may still be on the screen).
        assertTrue("no Watch for free; the screen: ${app.texts()}", app.waitUntil { app.hasTag("details_watch_for_free") })
        assertTrue(app.texts().toString(), "City Lights" in app.texts())
        // The banner is the project's image section (DetailsImageSection), described as the image of the title.
        assertTrue(app.texts().toString(), "(Image of City Lights)" in app.texts())
        assertTrue(server.requests.any { it.startsWith("GET /ovp/standin-account/videos/video-1002") })
    }

    @Test
    fun aMovieTheFreePlanDoesNotCoverAsksToSubscribe() = RunningApp().use { app ->
        // City Lights asks for the Entertainment package (required_package 2) while the user is on the free plan.
        val path = "/ovp/standin-account/videos/video-1002"
        val original = server.document(path)!!.jsonObject
        val fields = original.getValue("custom_fields").jsonObject
        server.put(path, JsonObject(original + ("custom_fields" to JsonObject(fields + ("required_package" to JsonPrimitive("2"))))))
        try {
            assertTrue(app.waitFor("Start watching for free"))
            assertTrue(app.tap("Start watching for free"))
            assertTrue("no asset on home; the screen: ${app.texts()}", app.waitFor("City Lights"))
            assertTrue(app.tapLast("City Lights"))
            assertTrue("no Subscribe to watch; the screen: ${app.texts()}", app.waitUntil { app.hasTag("details_subscribe") })
            assertFalse(app.texts().toString(), app.hasTag("details_watch_for_free") || app.hasTag("details_play"))
        } finally {
            server.put(path, original)
        }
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
