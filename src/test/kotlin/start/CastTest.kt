// Through the program's own start: a movie plays (AppNavigator.playAsset -> PlayerActivity), then a cast device's
// session connects: the player hands its video over to the receiver (LifecycleObserverCoroutine -> CastStateObserver ->
// PlayerLayoutCollector -> CastLaunchCoroutine -> CastDelegate.castMedia) at the playhead, with the video's metadata
// and the receiver's custom data (the video and its playback token).
package start

import com.brightcove.player.view.BaseVideoView
import com.google.android.gms.cast.MediaMetadata
import launcher.RunningApp
import launcher.StandInCastDevice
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
class CastTest {

    @Test
    fun aCastSessionTakesOverThePlayersVideo() = RunningApp().use { app ->
        val player = app.playMovie("City Lights", "A night in the city.", "9647701234567", "Harbour#2024")
        try {
            val videoView = player.get().requireViewById<BaseVideoView>(R.id.brightcove_video_view)
            assertTrue(
                "not playing; requests: ${server.requests}",
                app.waitUntil(20) { videoView.currentVideo?.id == "video-1002" && videoView.isPlaying },
            )
            videoView.seekTo(10_000L)
            app.step()
            assertTrue(StandInCastDevice.loaded.isEmpty())

            StandInCastDevice.connect()
            assertTrue("nothing cast", app.waitUntil(10) { StandInCastDevice.loaded.isNotEmpty() })
            val request = StandInCastDevice.loaded.single()
            val media = request.mediaInfo!!
            assertEquals("${server.baseUrl}/streams/video-1002/master.m3u8", media.contentId)
            assertEquals(10_000L, request.currentTime)
            assertEquals(true, request.autoplay)
            assertEquals("City Lights", media.metadata?.getString(MediaMetadata.KEY_TITLE))
            assertEquals("video-1002", media.customData?.getString("contentId"))
            assertFalse(media.customData?.optString("authToken").isNullOrEmpty())
            // The receiver took it: the player stays.
            assertFalse(player.get().isFinishing)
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
