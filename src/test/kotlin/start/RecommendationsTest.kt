// Through the program's own start: a movie's page asks Jump for the titles similar to it (MovieDetailViewModel
// .refresh -> AssetLanguageUseCase -> JumpRepository.fetchSimilarContent, contentSimilarity) and shows them under the
// movie (RecommendationsLoader); a tapped one opens its own page.
package start

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class RecommendationsTest {

    @Test
    fun aMoviePageShowsTitlesOfItsGenreAndOpensThem() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no asset on home; the screen: ${app.texts()}", app.waitFor("City Lights"))
        assertTrue(app.tapLast("City Lights"))
        // City Lights is a drama: The Old Harbour (a drama, not on the home page) is recommended, the documentary
        // Northern Lights is not.
        assertTrue("no recommendation; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("The Old Harbour"))
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST /jump") && it.endsWith("-> 200") })
        // The recommendations are the project's asset cards (io.SectionRow), as its recommendations tab draws them.
        assertTrue(app.node { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("asset_card_0_") == true } != null)
        assertFalse(app.texts().toString(), "Northern Lights" in app.texts())
        assertTrue(app.tapLast("The Old Harbour"))
        assertTrue("no page of the recommendation; the screen: ${app.texts()}", app.waitFor("Boats, nets and an old secret."))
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
