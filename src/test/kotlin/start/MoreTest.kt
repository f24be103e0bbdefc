// Through the program's own start: the More page is the project's MoreScreen; a signed-in user logs out
// there (confirming the dialog), the middleware's session ends and More offers "Log in" again.
package start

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
class MoreTest {

    @Test
    fun aSignedInUserLogsOutOnMore() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        app.signIn("9647701234567", "Harbour#2024") { server.requests }

        app.tapMenu("More")
        app.waitFor("Log out").let { assertTrue("not signed in; the screen: ${app.texts()}", it) }
        assertTrue(app.texts().contains("Account settings"))
        assertTrue(app.tap("Log out"))
        app.waitFor("Are you sure you want to log out?").let { assertTrue("no confirmation; the screen: ${app.texts()}", it) }
        // The dialog's own "Log out" (drawn on top of the row); while the middleware answers, the project's loader shows.
        val release = server.hold("/middleware/svod/users/logout")
        assertTrue(app.tapLast("Log out"))
        app.waitUntil { app.hasTag("loaderDialog") }.let { assertTrue("no loader; the screen: ${app.texts()}", it) }
        release()

        app.waitUntil { "POST /middleware/svod/users/logout -> 200" in server.requests }.let { assertTrue("requests: ${server.requests}", it) }
        app.waitUntil { "Log in" in app.texts() && "Log out" !in app.texts() }.let { assertTrue("still signed in; the screen: ${app.texts()}", it) }
        assertFalse(app.texts().contains("Account settings"))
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
