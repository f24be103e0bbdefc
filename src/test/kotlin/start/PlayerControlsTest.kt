// The player's controls through the program's own start: a movie's detail page plays it, once the user has signed in
// (AppNavigator.playAsset -> PlayerActivity); "Forward 10s"/"Back 10s" move the stand-in player's playhead (SeekCallback), "Pause" pauses it
// (PlayerActivity's onPauseClick, which saves the watch progress) and "Play" resumes it where it stood.
package start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brightcove.player.view.BaseVideoView
import launcher.RunningApp
import mobile.feature.player.brightcove.PlayerActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import tv.app1001.android.R

@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest {

    @Test
    fun thePlayersControlsSeekPauseAndResume() = RunningApp().use { app ->
        // Signed out, the free movie asks for the sign-in first; signed in, its page offers Play.
        val player = app.playMovie("City Lights", "A night in the city.", "9647701234567", "Harbour#2024")
        try {
            val screen = player.get().window.decorView
            val videoView = player.get().requireViewById<BaseVideoView>(R.id.brightcove_video_view)
            assertTrue(
                "not playing; the player: ${player.get().viewModel.uiState.value}, ${player.get().viewModel.loadStatus.value}, requests: ${server.requests}",
                app.waitUntil(20) { videoView.currentVideo?.id == "video-1002" && videoView.isPlaying },
            )
            assertTrue("no Pause; the player: ${texts(screen)}", app.waitUntil { "Pause" in texts(screen) })

            // Forward twice and back once: the playhead stands at 10 s.
            assertTrue(tap(screen, "Forward 10s"))
            app.step()
            assertTrue(tap(screen, "Forward 10s"))
            app.step()
            assertEquals(20_000L, videoView.currentPositionLong)
            assertTrue(tap(screen, "Back 10s"))
            app.step()
            assertEquals(10_000L, videoView.currentPositionLong)

            // Pause: the player stops and its button offers Play.
            assertTrue(tap(screen, "Pause"))
            assertTrue("the player: ${texts(screen)}", app.waitUntil(10) { "Play" in texts(screen) })
            assertFalse(videoView.isPlaying)
            assertFalse(player.get().viewModel.uiState.value.isPlaying)

            // Play resumes at the same position.
            assertTrue(tap(screen, "Play"))
            assertTrue("the player: ${texts(screen)}", app.waitUntil(10) { "Pause" in texts(screen) })
            assertTrue(videoView.isPlaying)
            assertEquals(10_000L, videoView.currentPositionLong)
            assertTrue(server.requests.any { it.startsWith("POST /middleware/svod/users/token") })
            assertTrue(server.requests.any { it.startsWith("GET /ovp/standin-account/videos/video-1002") && it.endsWith("200") })
        } finally {
            player.pause().stop().destroy()
        }
    }

    // Skip intro: City Lights' intro runs to 60 s (its theme_song cue points); "Skip intro" shows once the playhead
    // is past the configured delay (5 s) inside it, and jumps to the intro's end.
    @Test
    fun skipIntroJumpsToTheEndOfTheIntro() = RunningApp().use { app ->
        val player = app.playMovie("City Lights", "A night in the city.", "9647701234567", "Harbour#2024")
        try {
            val screen = player.get().window.decorView
            val videoView = player.get().requireViewById<BaseVideoView>(R.id.brightcove_video_view)
            assertTrue("no Pause; the player: ${texts(screen)}", app.waitUntil(20) { "Pause" in texts(screen) })
            assertFalse("Skip intro" in texts(screen))
            assertTrue(tap(screen, "Forward 10s"))
            assertTrue("no Skip intro; the player: ${texts(screen)}", app.waitUntil(10) { "Skip intro" in texts(screen) })
            assertTrue(tap(screen, "Skip intro"))
            assertTrue(app.waitUntil(10) { "Skip intro" !in texts(screen) })
            assertEquals(60_000L, videoView.currentPositionLong)
        } finally {
            player.pause().stop().destroy()
        }
    }

    // Next episode: an episode of River Stories plays from the series page; the player finds the season's next
    // episode, and in the credits (The Spring's credit cue point at 1700 s, shown after the configured 15 s) "Next
    // episode in" counts down; a tap plays The Mill.
    @Test
    fun nextEpisodePlaysFromTheCredits() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no series on home; the screen: ${app.texts()}", app.waitFor("River Stories"))
        assertTrue(app.tap("River Stories"))
        assertTrue("no episodes; the screen: ${app.texts()}", app.waitFor("The Mill"))
        assertTrue(app.tapEpisode("The Spring"))
        val player = Robolectric.buildActivity(PlayerActivity::class.java, app.startedActivity()).setup()
        try {
            val screen = player.get().window.decorView
            val videoView = player.get().requireViewById<BaseVideoView>(R.id.brightcove_video_view)
            assertTrue(
                "not playing; the player: ${player.get().viewModel.uiState.value}, requests: ${server.requests}",
                app.waitUntil(20) { videoView.currentVideo?.id == "video-2011" && videoView.isPlaying },
            )
            assertTrue(app.waitUntil(10) { player.get().viewModel.uiState.value.nextEpisode?.id == "video-2012" })
            // The episode's show (ShowTitleCollector: the episode's own show title, else its show's), which the playback
            // analytics send as content_title.
            assertTrue(app.waitUntil(10) { player.get().viewModel.uiState.value.showTitle == "River Stories" })
            assertFalse("Next episode in" in texts(screen))
            // The seek bar dragged into the credits: 1716 s, 9 s of the countdown left.
            videoView.seekTo(1_716_000L)
            assertTrue("no countdown; the player: ${texts(screen)}", app.waitUntil(10) { "Next episode in" in texts(screen) })
            assertTrue(texts(screen).contains(" 9"))
            assertTrue(tap(screen, "Next episode in"))
            assertTrue(
                "no next episode; the player: ${player.get().viewModel.uiState.value}",
                app.waitUntil(20) { videoView.currentVideo?.id == "video-2012" && "The Mill" in texts(screen) },
            )
            assertTrue(server.requests.any { it.startsWith("GET /ovp/standin-account/videos/video-2012") && it.endsWith("200") })
        } finally {
            player.pause().stop().destroy()
        }
    }

    private fun roots(view: View): List<RootForTest> = listOfNotNull(view as? RootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(window: View): List<String> = roots(window).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the last element on [window] that shows [text] (the one drawn on top) or its nearest clickable parent. */
    private fun tap(window: View, text: String): Boolean {
        var node = roots(window).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .lastOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } ?: return false
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: return false
        return node.config[SemanticsActions.OnClick].action?.invoke() ?: false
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
