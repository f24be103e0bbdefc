// Through the program's own start (the real Mobile1001Application and Mobile1001Activity under Robolectric,
// the stand-in server of stubs/server in place of the CMS and the video platform), then the application-state gates
// and the version check that the start rests on, each from a change in the server's data or the device.
package start

import android.content.Context
import app1001.common.domain.model.cms.ApplicationStatus
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import launcher.RunningApp
import mobile.app.Mobile1001Application
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val changedMetadata = mutableMapOf<String, JsonPrimitive>()

    @After
    fun restoreServer() {
        server.setApplicationStatus("ACTIVE")
        changedMetadata.forEach { (name, value) -> server.setMetadata(name, value) }
        server.put(VIDEOS_PATH, videos)
    }

    private fun setMetadata(name: String, value: JsonPrimitive) {
        changedMetadata.putIfAbsent(name, server.document(StandInServer.METADATA_PATH)!!.jsonObject[name] as JsonPrimitive)
        server.setMetadata(name, value)
    }

    private fun showsAfterStart(text: String, app: RunningApp = RunningApp()): List<String> =
        app.use {
            assertTrue("\"$text\" never showed; the screen: ${it.texts()}", it.waitFor(text))
            it.texts()
        }

    @Test
    fun theApplicationAndActivityAreInjectedFromTheComponent() {
        val application = RuntimeEnvironment.getApplication() as Mobile1001Application
        // A lateinit field that onCreate reads: it throws unless the component injected it.
        assertNotNull(application.applicationObserver)
        RunningApp().use { app -> assertEquals("1.0.0", app.activity.appInfoOrNull()?.version) }
    }

    @Test
    fun theActivityLoadsTheConfigurationFromTheServer() = RunningApp().use { app ->
        val configuration = app.activity.viewModel.configurationState
        assertTrue(app.waitUntil { configuration.value.status == ApplicationStatus.ACTIVE })
        assertEquals(listOf("Home", "Movies", "Search", "TV Guide", "My list", "More"), configuration.value.navigationItems.map { it.title })
        assertEquals("page-home", configuration.value.startingItem?.page?.id)
        assertTrue(server.requests.any { it.startsWith("GET /application/status") })
    }

    // A submenu item (Movies' "menuitems") whose page links back to it through that page's own menu: the menu's pages
    // are fetched once each and no entry is expanded inside itself, so the menu still loads (no endless recursion).
    @Test
    fun aSubmenuLinkingBackToItsOwnPageStillLoadsTheMenu() {
        val movies = server.document(MOVIES_ITEM)!!
        val added = mapOf(
            "menuitem-movies-all" to """{"_meta": {"id": "menuitem-movies-all"}, "title": "All movies", "page": "page-movies-all"}""",
            "page-movies-all" to """{"_meta": {"id": "page-movies-all"}, "title": "All movies page", "menu": "menu-movies"}""",
            "menu-movies" to """{"_meta": {"id": "menu-movies"}, "items": ["menuitem-movies-all"]}""",
        ).mapKeys { "${StandInServer.ENTRY_PATH}/${it.key}" }
        server.put(MOVIES_ITEM, JsonObject(movies.jsonObject + ("menuitems" to JsonArray(listOf(JsonPrimitive("menuitem-movies-all"))))))
        added.forEach { (path, entry) -> server.put(path, entry) }
        try {
            RunningApp().use { app ->
                val started = app.waitFor("Start watching for free")
                // A cycle followed without end shows as the same three entries asked for again and again.
                assertTrue("no start; the screen: ${app.texts()}, requests: ${server.requests.size}, the last: ${server.requests.takeLast(3)}", started)
                assertTrue(app.tap("Start watching for free"))
                assertTrue("no home menu; the screen: ${app.texts()}", app.waitFor("(Home)"))
            }
        } finally {
            server.put(MOVIES_ITEM, movies)
            added.keys.forEach(server::remove)
        }
    }

    @Test
    fun aNewFreeUserSeesOnboardingThenTheHomeScreen() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        // The loading layer under the pages is the project's loader.
        assertTrue(app.hasTag("loaderDialog"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no home menu; the screen: ${app.texts()}", app.waitFor("(Movies)"))
        // The bar's items carry their titles (MenuTitleComposable); the "more" overflow its localised "More".
        assertTrue(app.texts().containsAll(listOf("Home", "Movies", "TV Guide", "(Home)", "(Search)", "(More)")))
        assertFalse("Update required" in app.texts())
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user_auth_prefs", Context.MODE_PRIVATE)
        assertTrue(app.waitUntil { prefs.getBoolean("user_on_boarding", false) })
    }

    @Test
    fun offlineDeviceSeesTheOfflineGate() {
        showsAfterStart("No internet connection", RunningApp(online = false))
    }

    @Test
    fun maintenanceStatusShowsTheMaintenanceGate() {
        server.setApplicationStatus("MAINTENANCE")
        showsAfterStart("Under maintenance")
    }

    @Test
    fun refusedVideoPlatformShowsTheGeoBlockGate() {
        server.remove(VIDEOS_PATH)
        showsAfterStart("Not available in your region")
    }

    @Test
    fun sideloadCheckShowsTheSideloadGateOutsideThePlayStore() {
        setMetadata("androidSideloadMessageActive", JsonPrimitive(true))
        showsAfterStart("Unsupported installation")
    }

    // A gate's Retry starts the status job again (ActivityActionHandler): once the server is back, the main screen opens.
    @Test
    fun retryOnAGateLoadsTheStatusAgain() {
        server.setApplicationStatus("MAINTENANCE")
        RunningApp().use { app ->
            assertTrue(app.waitFor("Under maintenance"))
            server.setApplicationStatus("ACTIVE")
            assertTrue(app.tap("Retry"))
            // The loading dialog (the project's loader) stands over the reload.
            assertTrue("no loader; the screen: ${app.texts()}", app.waitUntil { app.hasTag("loaderDialog") })
            assertTrue("no main screen; the screen: ${app.texts()}", app.waitFor("(Movies)"))
        }
    }

    // The sideload gate lets the app go on at its Retry only where the CMS says its message may be dismissed.
    @Test
    fun theSideloadGateStaysWhereItsMessageMayNotBeDismissed() {
        setMetadata("androidSideloadMessageActive", JsonPrimitive(true))
        setMetadata("androidSideloadMessageDismissible", JsonPrimitive(false))
        RunningApp().use { app ->
            assertTrue(app.waitFor("Unsupported installation"))
            assertTrue(app.tap("Retry"))
            assertFalse(app.waitUntil(3) { app.activity.viewModel.configurationState.value.status != ApplicationStatus.SIDELOADED })
            assertTrue("Unsupported installation" in app.texts())
        }
    }

    @Test
    fun vpnBlockShowsTheVpnGateThroughAVpn() {
        setMetadata("blockvpnconnections", JsonPrimitive(true))
        showsAfterStart("VPN detected", RunningApp(vpn = true))
    }

    @Test
    fun aMenuWithNoItemsShowsTheErrorGate() {
        server.put("/content/entry/menu-empty", """{"_meta": {"id": "menu-empty"}, "items": []}""")
        setMetadata("mainMenuEntryId", JsonPrimitive("menu-empty"))
        showsAfterStart("Something went wrong")
    }

    @Test
    fun aHigherMinimumVersionAsksForAnUpdate() {
        setMetadata("minRequiredVersionAndroid", JsonPrimitive("1.0.1"))
        RunningApp().use { app ->
            assertTrue(app.waitFor("Start watching for free"))
            assertTrue(app.tap("Start watching for free"))
            assertTrue("no update dialog; the screen: ${app.texts()}", app.waitFor("Update required"))
        }
    }

    companion object {
        private const val VIDEOS_PATH = "/ovp/standin-account/videos"
        private const val MOVIES_ITEM = "${StandInServer.ENTRY_PATH}/menuitem-movies"
        private lateinit var server: StandInServer
        private lateinit var videos: JsonElement

        /** One server for the class: the app reads its address once per test sandbox. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.fromDataFile().start()
            videos = server.document(VIDEOS_PATH)!!
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
