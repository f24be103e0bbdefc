// J10 through the program's own start: an episode a guest played and paused (the player saves its progress in the local
// store) comes back on home's "Continue watching" row, whose card resumes playback.
package start

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
    fun j10APausedMovieShowsOnHomesContinueWatchingRow() = RunningApp().use { app ->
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
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
