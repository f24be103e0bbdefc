// Through the program's own start: an episode a guest played and paused (the player saves its progress in the local
// store) comes back on home's "Continue watching" row, whose card resumes playback.
package start

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import launcher.RunningApp
import mobile.feature.player.brightcove.PlayerActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ContinueWatchingTest {

    @Test
    fun aPausedMovieShowsOnHomesContinueWatchingRow() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no series on home; the screen: ${app.texts()}", app.waitFor("River Stories"))
        // Nothing watched yet: no continue-watching card.
        assertTrue(app.waitUntil { continueWatchingCard(app) == null && "Continue watching" !in app.texts() })
        // A guest plays the series' first episode from its page.
        assertTrue(app.tapLast("River Stories"))
        assertTrue("no episodes; the screen: ${app.texts()}", app.waitFor("The Mill"))
        assertTrue(app.tapEpisode("The Spring"))
        // The guest's card comes; a tap on it asks a guest to log in (the login prompt, start.LoginPromptTest).
        pauseAndComeBack(app, resumes = false)
    }

    // Signed in on a movie's page: the progress goes to the user's store, which home's row reads once the sign-in has
    // reached the stored credentials (a fault left the row on the guest's store).
    @Test
    fun aSignedInUsersPausedMovieShowsOnTheRow() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no asset on home; the screen: ${app.texts()}", app.waitFor("City Lights"))
        assertTrue(app.tapLast("City Lights"))
        assertTrue("no detail page; the screen: ${app.texts()}", app.waitFor("A night in the city."))
        app.signInAndPlay("9647701234567", "Harbour#2024")
        pauseAndComeBack(app)
    }

    // A paid user's player has no ad (IMA) component: the activity's pause alone (no Pause tap) still saves the progress
    // (a fault saved it only with an IMA component).
    @Test
    fun aPaidUsersPlayerSavesTheProgressWhenPaused() = RunningApp().use { app ->
        val player = app.playMovie("City Lights", "A night in the city.", "9647705550103", "Harbour#2024")
        try {
            assertTrue("no Pause; the screen: ${app.texts()}", app.waitUntil { "Pause" in app.texts() })
            assertTrue(app.tapLast("Forward 10s"))
            app.step()
        } finally {
            player.pause().stop().destroy()
        }
        app.back()
        assertTrue("no continue watching; the screen: ${app.texts()}", app.waitUntil { "Continue watching" in app.texts() && continueWatchingCard(app) != null })
    }

    // Plays the started player past its start, pauses it (which saves the progress), goes back to home and, if it
    // [resumes], resumes from the continue-watching card.
    private fun pauseAndComeBack(app: RunningApp, resumes: Boolean = true) {
        val player = Robolectric.buildActivity(PlayerActivity::class.java, app.startedActivity()).setup()
        try {
            assertTrue("no Pause; the screen: ${app.texts()}", app.waitUntil { "Pause" in app.texts() })
            assertTrue(app.tapLast("Forward 10s"))
            app.step()
            // Pausing saves the progress.
            assertTrue(app.tapLast("Pause"))
            assertTrue(app.waitUntil { "Pause" !in app.texts() })
        } finally {
            player.pause().stop().destroy()
        }
        app.back()
        assertTrue("no continue watching; the screen: ${app.texts()}", app.waitUntil { "Continue watching" in app.texts() && continueWatchingCard(app) != null })
        if (!resumes) return
        // The card resumes playback.
        assertTrue(app.waitUntil { app.click(continueWatchingCard(app)) })
        assertTrue(app.startedActivity().component?.className == PlayerActivity::class.java.name)
    }

    // The cards of the second container (home's containers: hero, continue watching, ...).
    private fun continueWatchingCard(app: RunningApp) =
        app.node { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("asset_card_1_") == true }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.fromDataFile().start()
            // A paid user: an active Ultimate subscription (package_code 3).
            val login = "/middleware/svod/users/login"
            val accounts = server.document(login)!!.jsonObject["accounts"]!!.jsonArray + Json.parseToJsonElement(
                """{"mobileNumber": "+9647705550103", "password": "Harbour#2024", "userId": "user-1005", "evCustomerId": "ev-1005",
                   "subscriptions": [{"code": "1001.ultimate", "startDate": "2026-01-01", "endDate": "2099-01-01", "status": "Active",
                   "source": "Store", "paymentMethod": "Coupon", "package_code": 3}]}""",
            )
            server.put(login, JsonObject(server.document(login)!!.jsonObject + ("accounts" to JsonArray(accounts))))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
