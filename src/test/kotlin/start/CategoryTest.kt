// Through the program's own start: the menu's "Movies" shows its CMS container "All movies" as a row of the playlist's
// first movies with "See all"; "See all" opens the project's category listing (NavigationAction -> the view-all
// route -> CategoryScreen over ContainerPageViewModel), which reads the playlist page by page from the video platform
// (ContentPageFlow; ViewAllEvent.LoadPage as the grid reaches its end); a tapped card opens its details.
package start

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsNode
import kotlinx.serialization.json.JsonPrimitive
import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class CategoryTest {

    @Test
    fun theMoviesSeeAllOpensTheCategoryListingPageByPage() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no home menu; the screen: ${app.texts()}", app.waitFor("(Movies)"))
        assertTrue(app.tapDescription("Movies"))
        // The Movies page: its container's row (the carousel shows carouselDisplayLimit = 3 of the 4 movies) and "See all".
        assertTrue("no Movies page; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("All movies"))
        assertTrue("no See all; the screen: ${app.texts()}", app.waitFor("See all"))
        assertTrue("Northern Lights" !in app.texts())
        touchLast(app, "See all")
        // The listing: the container's title, then its playlist two movies a page (ovpPageSize 2); the grid shows its
        // end, so the listing asks for the next page, which holds the fourth movie.
        assertTrue("no listing; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("(Back)"))
        assertTrue("no second page; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("Northern Lights"))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("All movies", "Desert Road", "City Lights", "The Old Harbour")))
        assertTrue(server.requests.toString(), "GET $PLAYLIST?offset=0&limit=2 -> 200" in server.requests)
        assertTrue(server.requests.toString(), "GET $PLAYLIST?offset=2&limit=2 -> 200" in server.requests)
        // A tapped card opens the movie's details.
        assertTrue(app.tap("Northern Lights"))
        assertTrue("no details; the screen: ${app.texts()}", app.waitFor("Green skies over a quiet fjord."))
        // Back on the listing, its back arrow (the project's TabLabelLambda) returns to the Movies page.
        app.back()
        assertTrue("no listing again; the screen: ${app.texts()}", app.waitUntil { "Green skies over a quiet fjord." !in app.texts() && "(Back)" in app.texts() })
        assertTrue(app.tapDescription("Back"))
        assertTrue("not back on Movies; the screen: ${app.texts()}", app.waitUntil { "Northern Lights" !in app.texts() && "See all" in app.texts() })
    }

    /**
     * Touches the last element that shows [text] (the Movies page's, drawn over the home page that stays in the tree
     * beneath it), as a finger does: "See all" is a clickable text, which takes touches but offers no click action.
     */
    private fun touchLast(app: RunningApp, text: String) {
        val center = assertNotNullNode(app.lastNode(text), text).boundsInWindow.center
        val root = app.activity.window.decorView
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, center.x, center.y, 0))
        app.step()
    }

    private fun assertNotNullNode(node: SemanticsNode?, text: String): SemanticsNode {
        assertTrue("no $text", node != null)
        return node!!
    }

    companion object {
        private const val PLAYLIST = "/ovp/standin-account/playlists/playlist-all-movies"
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.fromDataFile().start()
            server.setMetadata("ovpPageSize", JsonPrimitive(2))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
