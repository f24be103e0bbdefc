// J6 through the program's own start: a tapped asset on the home page opens its detail page (the movie route), which
// reads the movie from the video platform and shows its title, description and Play.
package start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class DetailsTest {

    @Test
    fun j6ATappedAssetShowsItsDetailPage() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no asset on home; the screen: ${app.texts()}", app.waitFor("City Lights"))
        assertTrue(tapLast(app, "City Lights"))
        // The description is read from the video (it is not on the home card), then Play shows under it.
        assertTrue("no description; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("A night in the city."))
        assertTrue("no Play; the screen: ${app.texts()}", app.waitFor("Play"))
        assertTrue(app.texts().toString(), "City Lights" in app.texts())
        assertTrue(server.requests.any { it.startsWith("GET /ovp/standin-account/videos/video-1002") })
    }

    /**
     * Clicks the last element on the activity's window that shows [text] (or its nearest clickable parent): the one
     * drawn on top, where the screen's navigation left an older copy of the home page in the tree beneath it.
     */
    private fun tapLast(app: RunningApp, text: String): Boolean {
        val roots = mutableListOf<RootForTest>()
        fun walk(view: View) {
            if (view is RootForTest) roots += view
            if (view is ViewGroup) for (index in 0 until view.childCount) walk(view.getChildAt(index))
        }
        walk(app.activity.window.decorView)
        val found = mutableListOf<SemanticsNode>()
        fun find(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) found += node
            node.children.forEach { find(it) }
        }
        roots.forEach { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        var node = found.lastOrNull() ?: return false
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
