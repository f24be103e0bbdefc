// J7 through the program's own start: a movie of the home page's live row plays at a tap (ContentScreen's onItemPlay ->
// AppNavigator.playAsset -> PlayerActivity with the media), its video looked up on the stand-in Playback API.
package start

import android.content.Intent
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
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import tv.app1001.android.R

@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    @Test
    fun j7ATappedAssetPlays() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no home menu; the screen: ${app.texts()}", app.waitFor("(Movies)"))
        assertTrue("no rows; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("New releases"))
        // The live row is the page's last: scrolled into view, as a user swipes up.
        scrollDown(app)
        assertTrue("no live row; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("Evening Match", 90))
        assertTrue(app.tap("Evening Match"))
        // The home screen starts the player with the tapped movie; the device then shows that activity.
        var started: Intent? = null
        assertTrue(app.waitUntil(10) { shadowOf(app.activity).nextStartedActivity?.also { started = it } != null })
        val intent = started!!
        assertEquals(PlayerActivity::class.java.name, intent.component?.className)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        try {
            val videoView = player.get().requireViewById<BaseVideoView>(R.id.brightcove_video_view)
            assertTrue(
                "no video set; the screen: ${app.texts()}, requests: ${server.requests}",
                app.waitUntil(20) { videoView.currentVideo?.id == "video-1004" && videoView.isPlaying },
            )
            // The player's title bar and its bottom panel (the quality choice).
            assertTrue("the screen: ${app.texts()}", app.waitFor("Back"))
            assertTrue(app.texts().containsAll(listOf("Evening Match", "Auto")))
            assertEquals(5_400_000L, videoView.durationLong)
            assertTrue(server.requests.any { it.startsWith("POST /middleware/svod/users/token") })
            assertTrue(server.requests.any { it.startsWith("GET /ovp/standin-account/videos/video-1004") && it.endsWith("200") })
        } finally {
            player.pause().stop().destroy()
        }
    }

    /** Scrolls the vertical lists of the home screen down, as a swipe up does. */
    private fun scrollDown(app: RunningApp) {
        fun roots(view: View): List<RootForTest> = listOfNotNull(view as? RootForTest) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        fun lists(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { SemanticsActions.ScrollBy in it.config && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }) +
                node.children.flatMap { lists(it) }
        roots(app.activity.window.decorView).flatMap { lists(it.semanticsOwner.unmergedRootSemanticsNode) }
            .forEach { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, 2000f) }
        app.step()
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
