// Through the program's own start, from the home page's live row: a Roya live channel plays from its own stream
// (PlayerViewModel.loadVideo takes the playback token, then, isRoyaLiveChannel, LoadStreamUrlJob asks the middleware for
// the channel's stream, svod/roya/{external_id}, instead of the video platform's catalog); a partner's protected video
// (external_source starzplay) plays once its stream key (svod/aggregation/sp) and its manifest's key id are known
// (PlayerVideoListener -> StreamKeyResolver -> ManifestKidFetcher).
package start

import com.brightcove.player.model.DeliveryType
import com.brightcove.player.view.BaseVideoView
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
class ThirdPartyStreamsTest {

    @Test
    fun aRoyaChannelPlaysItsOwnStream() = RunningApp().use { app ->
        val player = app.playLive("Roya TV") { server.requests }
        try {
            val videoView = player.get().requireViewById<BaseVideoView>(R.id.brightcove_video_view)
            val stream = "${server.baseUrl}/streams/roya-1/live.m3u8"
            assertTrue(
                "not playing the channel; the player: ${player.get().viewModel.loadStatus.value}, requests: ${server.requests}",
                app.waitUntil(20) {
                    videoView.currentVideo?.sourceCollections?.get(DeliveryType.HLS)?.sources?.firstOrNull()?.url == stream &&
                        videoView.isPlaying
                },
            )
            assertTrue(server.requests.any { it.startsWith("GET /middleware/svod/roya/roya-1") && it.endsWith("200") })
            assertFalse(server.requests.any { it.startsWith("GET /ovp/standin-account/videos/video-1007") })
        } finally {
            player.pause().stop().destroy()
        }
    }

    @Test
    fun aProtectedPartnerVideoPlaysWithItsKey() = RunningApp().use { app ->
        val player = app.playLive("Midnight Premiere") { server.requests }
        try {
            val videoView = player.get().requireViewById<BaseVideoView>(R.id.brightcove_video_view)
            assertTrue(
                "not playing; the player: ${player.get().viewModel.loadStatus.value}, requests: ${server.requests}",
                app.waitUntil(20) { videoView.currentVideo?.id == "video-1008" && videoView.isPlaying },
            )
            val state = player.get().viewModel.uiState.value
            assertEquals("5f3c1a2b-7d4e-4f60-9a1b-2c3d4e5f6071", state.keyId)
            assertTrue(state.drmToken.isNotEmpty())
            assertTrue(server.requests.any { it.startsWith("POST /middleware/svod/aggregation/sp") && it.endsWith("200") })
            assertTrue(server.requests.any { it.startsWith("GET /streams/sp-1/manifest.mpd") && it.endsWith("200") })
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
            // The partner videos first in the live row, where the screen shows them.
            val path = "/ovp/standin-account/playlists/playlist-live"
            val playlist = server.document(path)!!.jsonObject
            val videos = playlist["videos"]!!.jsonArray.sortedBy { it.jsonObject["id"]!!.jsonPrimitive.content !in setOf("video-1007", "video-1008") }
            server.put(path, JsonObject(playlist + ("videos" to JsonArray(videos))))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
