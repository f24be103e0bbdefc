// Through the program's own start: a signed-in user downloads a movie from its page (MovieActionsLoader's Download,
// MovieActionHandler's AddDownloadAction, the view model's Wi-Fi-only check, the download store), finds it on the
// downloads page (a CMS menu item of template DOWNLOADS, which the test's configuration adds: DownloadsViewModel's grouped downloads)
// and deletes it there (a swiped row, its confirmation, DeleteDownloadAction).
package start

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class DownloadsTest {

    @Test
    fun aDownloadedMovieIsListedAndDeleted() = withDownloadsMenu { RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        app.signIn("9647701234567", "Harbour#2024") { server.requests }
        app.tapMenu("Home")
        assertTrue("no asset on home; the screen: ${app.texts()}", app.waitFor("City Lights"))
        assertTrue(app.tapLast("City Lights"))
        assertTrue("no Download; the screen: ${app.texts()}", app.waitUntil { app.hasTag("details_download") })
        assertTrue(app.tapTag("details_download"))
        // The movie page reads the stored download back: its button says so.
        assertTrue("not downloaded; the screen: ${app.texts()}", app.waitFor("Downloaded"))

        // Back on home, then the Downloads menu item: the row shows the movie's minutes and size.
        app.back()
        app.tapMenu("Downloads")
        assertTrue("no download listed; the screen: ${app.texts()}", app.waitFor("105 min"))
        assertTrue(app.swipeLeft("City Lights"))
        assertTrue("no confirmation; the screen: ${app.texts()}", app.waitFor("Delete download"))
        assertTrue(app.tapLast("Delete"))
        assertTrue("still listed; the screen: ${app.texts()}", app.waitUntil { "105 min" !in app.texts() })
    } }

    /** Runs [block] with the CMS main menu ending in a Downloads item (its page of template DOWNLOADS). */
    private fun withDownloadsMenu(block: () -> Unit) {
        val path = "/content/entry/menu-main"
        val original = server.document(path)!!.jsonObject
        server.put(path, JsonObject(original + ("items" to JsonArray(original.getValue("items").jsonArray + JsonPrimitive("menuitem-downloads")))))
        server.put("/content/entry/menuitem-downloads", """{"_meta": {"id": "menuitem-downloads", "typeAlias": "elevate-menu-item"},
            "title": "Downloads", "icon": "Downloads", "page": {"id": "page-downloads", "title": "Downloads", "template": "DOWNLOADS"},
            "hiddenWhenUserAuthenticated": false, "requireAuthentication": false}""")
        try {
            block()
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
