// Through the program's own start: a movie added to the user's list on its detail page ("Add to my list", the
// project's PremiumViewModel.setFavorite over the favourites repository) shows on the "My list" page (the
// project's MyContentViewModel over the stored favourites); there, in edit mode, removing it takes it off.
package start

import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    @Test
    fun aMovieAddedOnItsPageShowsInMyListAndIsRemovedThere() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no asset on home; the screen: ${app.texts()}", app.waitFor("City Lights"))
        assertTrue(app.tapLast("City Lights"))
        assertTrue("no Add to my list; the screen: ${app.texts()}", app.waitFor("Add to my list"))
        assertTrue(app.tap("Add to my list"))
        // The page reads the stored favourite back: the button now takes it off the list.
        assertTrue("not added; the screen: ${app.texts()}", app.waitFor("Remove from my list"))
        app.back()
        app.tapMenu("My list")
        // The list page, then the stored movie under its module (Movies).
        assertTrue("no My list page; the screen: ${app.texts()}", app.waitFor("Edit"))
        assertTrue("not in My list; the screen: ${app.texts()}", app.waitFor("City Lights"))
        assertTrue(app.tap("Edit"))
        assertTrue("no remove button; the screen: ${app.texts()}", app.waitFor("(Remove from my list)"))
        assertTrue(app.tapDescription("Remove from my list"))
        assertTrue("not removed; the screen: ${app.texts()}", app.waitUntil { "City Lights" !in app.texts() })
    }

    @Test
    fun aSignedInUsersFavouriteIsKeptOnTheMiddleware() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        app.signIn("9647701234567", "Harbour#2024") { server.requests }
        app.tapMenu("Home")
        assertTrue("no asset on home; the screen: ${app.texts()}", app.waitFor("City Lights"))
        assertTrue(app.tapLast("City Lights"))
        assertTrue("no Add to my list; the screen: ${app.texts()}", app.waitFor("Add to my list"))
        assertTrue(app.tap("Add to my list"))
        assertTrue("not added; the screen: ${app.texts()}", app.waitFor("Remove from my list"))
        assertTrue(server.requests.toString(), app.waitUntil { "POST /middleware/svod/accounts/favorites/video-1002 -> 200" in server.requests })
        assertTrue(app.tap("Remove from my list"))
        assertTrue("not removed; the screen: ${app.texts()}", app.waitFor("Add to my list"))
        assertTrue(server.requests.toString(), app.waitUntil { "DELETE /middleware/svod/accounts/favorites/video-1002 -> 200" in server.requests })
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
