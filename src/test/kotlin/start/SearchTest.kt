// Through the program's own start: the bottom menu's Search page shows the search screen; a typed query goes to
// the video platform's search (Brightcove `videos?q=`), which the stand-in server answers by matching its videos, and
// the matching asset shows.
package start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun aSearchFromTheMenuShowsTheMatchingAsset() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no home menu; the screen: ${app.texts()}", app.waitFor("(Search)"))
        // The start settles first (the home page loads, the main screen may be rebuilt while its state comes in).
        var seen = -1
        app.waitUntil(20) { (server.requests.size == seen).also { seen = server.requests.size; repeat(20) { app.step() } } }
        // The bottom menu's items are icons, described by their titles.
        assertTrue(app.tapDescription("Search"))
        assertTrue("no query field; the screen: ${app.texts()}", app.waitUntil { app.type("harbour") })
        // The typed query goes to the platform's search; its one hit shows under the result tabs ("View all (1)": the
        // other videos are no hits).
        val searched = app.waitUntil { server.requests.any { it.startsWith("GET /ovp/standin-account/videos?q=") && "harbour" in it } }
        assertTrue("no search request; the screen: ${app.texts()}, requests: ${server.requests}", searched)
        val shown = app.waitUntil { app.texts().containsAll(listOf("View all (1)", "Movies (1)", "The Old Harbour")) }
        assertTrue("no hit; the screen: ${app.texts()}, requests: ${server.requests}", shown)
        // The bar's clear icon empties the query and the results; the query typed again finds the hit again.
        assertTrue("no clear icon; the screen: ${app.texts()}", app.tapDescription("Clear"))
        assertTrue("results stay; the screen: ${app.texts()}", app.waitUntil { "The Old Harbour" !in app.texts() })
        assertTrue(app.type("harbour"))
        assertTrue("no hit again; the screen: ${app.texts()}", app.waitFor("The Old Harbour"))
        // A picked hit plays through the home view model's check: a free title asks a signed-out user to log in.
        assertTrue(app.tapLast("The Old Harbour"))
        assertTrue("no login prompt; the screen: ${app.texts()}", app.waitUntil { app.hasTag("proceed_to_login_dialog_login_signup_button") })
    }

    /** Types [text] into the screen's text field, as the keyboard would (the field's set-text action); false if none. */
    private fun RunningApp.type(text: String): Boolean {
        val field = node { SemanticsActions.SetText in it.config } ?: return false
        return field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) ?: false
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
