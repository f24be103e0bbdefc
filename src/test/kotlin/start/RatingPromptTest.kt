// Through the program's own start: a movie watched past the configuration's rating threshold is kept for rating (PlayerActivity's
// onDestroy); on the next start the home screen asks for its rating (the middleware's profile/ratings/<id>) and the
// chosen face is sent in a rating session (profile/ratings/rating-session, then profile/ratings/<session>).
package start

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {

    @Test
    fun aMovieWatchedPastTheThresholdIsRatedOnTheNextStart() = withThreshold(0.000001) {
        RunningApp().use { app ->
            val player = app.playMovie("City Lights", "A night in the city.", "9647701234567", "Harbour#2024")
            assertTrue("not playing; requests: ${server.requests}", app.waitUntil(20) { player.get().viewModel.uiState.value.isPlaying })
            player.pause().stop().destroy()
            val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("content_rating", Context.MODE_PRIVATE)
            assertTrue("nothing kept for rating", app.waitUntil { prefs.getString("content_to_rate", null) != null })
        }
        RunningApp().use { app ->
            assertTrue("no rating prompt; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("How would you rate City Lights?"))
            assertTrue(app.tap("Happy"))
            app.waitUntil { "Submit" in app.texts() }
            assertTrue(app.tap("Submit"))
            assertTrue("requests: ${server.requests}", app.waitUntil { server.ratings.isNotEmpty() })
            assertEquals(listOf("rated" to 4), server.ratings.values.toList())
            app.waitUntil { "How would you rate City Lights?" !in app.texts() }.let { assertTrue("the prompt stays: ${app.texts()}", it) }
        }
    }

    /** Runs [block] with the configuration's ratingPromptThreshold at [threshold] (a few milliseconds of the movie). */
    private fun withThreshold(threshold: Double, block: () -> Unit) {
        val original = server.document("/metadata")!!.jsonObject
        server.put("/metadata", JsonObject(original + ("ratingPromptThreshold" to JsonPrimitive(threshold))))
        try {
            block()
        } finally {
            server.put("/metadata", original)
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
