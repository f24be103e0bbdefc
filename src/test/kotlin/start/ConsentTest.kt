// Parental consent through the program's own start: on the free plan, a tap on a live title that asks for a consent
// ("Night Ring", required_consent_code adult-content) shows the consent the middleware holds (svod/consents/{code});
// declining closes it and sends nothing, accepting sends the consent (POST) and goes on to the plans (the paywall).
package start

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.math.abs
import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    @Test
    fun aTitleThatNeedsConsentAsksForItAndFollowsTheAnswer() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no rows; the screen: ${app.texts()}", app.waitFor("New releases"))
        // The "Late night" row (live) comes last on the home page.
        assertTrue("no late-night row; the screen: ${app.texts()}, requests: ${server.requests}",
            app.waitUntil(90) { app.scrollDown(); "Night Ring" in app.texts() })

        // Declined: the consent closes, nothing is sent and nothing plays.
        assertTrue(app.tap("Night Ring"))
        assertTrue("no consent; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("Adult content"))
        assertTrue(app.tap("Not now"))
        assertTrue(app.waitUntil { "Adult content" !in app.texts() })
        assertFalse(server.requests.any { it.startsWith("POST /middleware/svod/consents/") })

        // Asked again, accepted: the consent is sent and the plans open; the player does not start.
        assertTrue(app.tap("Night Ring"))
        assertTrue("no consent; the screen: ${app.texts()}", app.waitFor("I am over 18"))
        assertTrue(app.tap("I am over 18"))
        assertTrue("no plans page; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("Choose your plan"))
        assertEquals(1, server.requests.count { it.startsWith("POST /middleware/svod/consents/adult-content") })
        assertNull(shadowOf(app.activity).nextStartedActivity)
    }

    // A live row's listing ("See all") plays a tapped episode through AppNavigator.playAsset, which builds its media
    // without its show: the consent the episode's own video asks for (The Spring, here on the sport plan and for adults)
    // is still asked, not skipped for the plans. Its consent is a copy under a code of its own: a guest's answer to the
    // other case's consent stays with the server.
    @Test
    fun anEpisodeOfALiveListingThatNeedsConsentAsksForIt() {
        val playlist = server.document(LATE_NIGHT)!!.jsonObject
        val consents = server.document(CONSENTS)!!.jsonObject
        val limit = server.document(StandInServer.METADATA_PATH)!!.jsonObject["carouselDisplayLimit"]!!
        val adult = consents["consents"]!!.jsonArray.first().jsonObject + ("consentCode" to JsonPrimitive("late-night-adult"))
        server.put(CONSENTS, JsonObject(mapOf("consents" to JsonArray(consents["consents"]!!.jsonArray + JsonObject(adult)))))
        val fields = mapOf("required_package" to JsonPrimitive("1"), "required_consent_code" to JsonPrimitive("late-night-adult"))
        val videos = playlist["videos"]!!.jsonArray.map { it.jsonObject }.map { video ->
            if (video["id"]!!.jsonPrimitive.content != "video-2011") video
            else JsonObject(video + ("custom_fields" to JsonObject(video["custom_fields"]!!.jsonObject + fields)))
        }
        server.put(LATE_NIGHT, JsonObject(playlist + ("videos" to JsonArray(videos))))
        // Two cards fill the late-night row (one episode per show), so it offers "See all".
        server.setMetadata("carouselDisplayLimit", JsonPrimitive(2))
        try {
            RunningApp().use { app ->
                assertTrue(app.waitFor("Start watching for free"))
                assertTrue(app.tap("Start watching for free"))
                assertTrue("no rows; the screen: ${app.texts()}", app.waitFor("New releases"))
                assertTrue("no late-night row; the screen: ${app.texts()}, requests: ${server.requests}",
                    app.waitUntil(90) { app.scrollDown(); "Night Ring" in app.texts() })
                // The onboarding's pages leave the window, which a touch would reach first.
                assertTrue(app.waitUntil { "Start watching for free" !in app.texts() })
                // "See all" is a clickable text: it takes a touch, not a click action (as in CategoryTest); the late-night
                // row's is the one level with its title. Touched again while the scrolled list still moves.
                val opened = app.waitUntil {
                    val row = app.lastNode("Late night")!!.boundsInWindow
                    val seeAll = app.node { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "See all" } == true &&
                        abs(node.boundsInWindow.center.y - row.center.y) < row.height }!!.boundsInWindow.center
                    val time = SystemClock.uptimeMillis()
                    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
                        app.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, seeAll.x, seeAll.y, 0))
                    }
                    app.waitUntil(3) { "(Back)" in app.texts() }
                }
                assertTrue("no listing; the screen: ${app.texts()}, requests: ${server.requests}", opened)
                // The listing keeps both episodes (the row kept one), each card titled by its season and episode.
                assertTrue("no episodes; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("Season 1, episode 2"))
                assertTrue(app.tapLast("Season 1, episode 1"))
                assertTrue("no consent; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("Adult content"))
            }
        } finally {
            server.put(LATE_NIGHT, playlist)
            server.put(CONSENTS, consents)
            server.setMetadata("carouselDisplayLimit", limit)
        }
    }

    companion object {
        private const val LATE_NIGHT = "/ovp/standin-account/playlists/playlist-late-night"
        private const val CONSENTS = "/middleware/svod/consents"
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
