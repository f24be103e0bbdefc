// The player's options through the program's own start: a movie's detail page plays it (AppNavigator.playAsset ->
// PlayerActivity); the (stand-in) player reports the video's renditions and caption languages, a quality choice
// limits the player's video size (PlayerSettingsRepository -> PlayerMediaController -> setVideoQuality), and a
// caption choice in the options screen (PlayerOptionsScreen -> CaptionSelectLambda -> PlayerViewModel.dispatch)
// turns the video view's captions on at that language, "No subtitles" turns them off.
package start

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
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
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import tv.app1001.android.R

@RunWith(RobolectricTestRunner::class)
class PlayerOptionsTest {

    @Test
    fun qualityAndCaptionChoicesReachThePlayer() = RunningApp().use { app ->
        val player = app.playMovie("City Lights", "A night in the city.", "9647701234567", "Harbour#2024")
        try {
            val videoView = player.get().requireViewById<BaseVideoView>(R.id.brightcove_video_view)
            val exoPlayer = (videoView.videoDisplay as ExoPlayerVideoDisplayComponent).exoPlayer
            assertTrue("no qualities; the screen: ${app.texts()}", app.waitFor("720p", 20))
            assertTrue(app.texts().containsAll(listOf("480p", "1080p", "Auto")))

            // 720p caps the player's video size; Auto lifts the cap.
            assertTrue(app.tapLast("720p"))
            assertTrue(app.waitUntil(10) { exoPlayer.trackSelectionParameters.maxVideoHeight == 720 })
            assertEquals(1280, exoPlayer.trackSelectionParameters.maxVideoWidth)
            assertTrue(app.tapLast("Auto"))
            assertTrue(app.waitUntil(10) { exoPlayer.trackSelectionParameters.maxVideoHeight == Int.MAX_VALUE })

            // The options screen lists the video's caption languages by name; Arabic is the second.
            assertTrue(app.tapLast("Subtitles"))
            assertTrue("no options; the screen: ${app.texts()}", app.waitFor("No subtitles"))
            assertTrue(app.texts().contains("English"))
            assertTrue(app.tapLast("Arabic"))
            assertTrue(app.waitUntil(10) { videoView.closedCaptioningController.selectedCaptions == 2 })
            assertTrue(videoView.isClosedCaptioningEnabled)
            assertEquals(1, player.get().viewModel.uiState.value.activeSubtitle)
            assertTrue(app.tapLast("No subtitles"))
            assertTrue(app.waitUntil(10) { videoView.closedCaptioningController.selectedCaptions == 0 })
            assertFalse(videoView.isClosedCaptioningEnabled)
            assertEquals(-1, player.get().viewModel.uiState.value.activeSubtitle)
        } finally {
            player.pause().stop().destroy()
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
