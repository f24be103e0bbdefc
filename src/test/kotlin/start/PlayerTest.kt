// Through the program's own start: a movie of the home page's live row plays at a tap (ContentScreen's onItemPlay ->
// the home view model's check -> PlayMedia -> ActivityEventCollector -> PlayerActivity with the media), its video looked
// up on the stand-in Playback API.
package start

import com.brightcove.player.view.BaseVideoView
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import launcher.RunningApp
import mobile.feature.player.brightcove.PlayerActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import tv.app1001.android.R

@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    @Test
    fun aTappedAssetPlays() = RunningApp().use { app ->
        // The live row is the page's last; the home screen starts the player with the tapped movie.
        val player = app.playLive("Evening Match") { server.requests }
        try {
            val videoView = player.get().requireViewById<BaseVideoView>(R.id.brightcove_video_view)
            assertTrue(
                "no video set; the screen: ${app.texts()}, requests: ${server.requests}",
                app.waitUntil(20) { videoView.currentVideo?.id == "video-1004" && videoView.isPlaying },
            )
            // The player's title bar and its bottom panel (the quality choice).
            assertTrue("the screen: ${app.texts()}", app.waitFor("(Back)"))
            assertTrue(app.texts().containsAll(listOf("Evening Match", "Auto")))
            assertEquals(5_400_000L, videoView.durationLong)
            assertTrue(server.requests.any { it.startsWith("POST /middleware/svod/users/token") })
            assertTrue(server.requests.any { it.startsWith("GET /ovp/standin-account/videos/video-1004") && it.endsWith("200") })
            // The playback analytics (PlaybackEventTracker) go out with the media's parameters.
            assertTrue(
                "events: ${server.analyticsEvents.map { it["event_type"] }}",
                app.waitUntil(60) { server.analyticsEvents.any { it["event_type"]?.jsonPrimitive?.content == "playback.play" && it["event_properties"]?.jsonObject?.get("contentId")?.jsonPrimitive?.content == "video-1004" } },
            )
            // The title bar's back arrow leaves the player.
            assertTrue(app.tapDescription("Back"))
            assertTrue(player.get().isFinishing)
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
