// Through the program's own start: a signed-in user deletes the account on More (confirming the dialog); the
// middleware deletes it, the app tells so and, once read, More offers "Log in" again.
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
class DeleteAccountTest {

    @Test
    fun aSignedInUserDeletesTheAccount() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        // Tapping the onboarding button leads to the main screen, where signIn uses the phone
        // number and password; its lambda gives it the server's request log.
        assertTrue(app.tap("Start watching for free"))
        app.signIn("9647701234567", "Harbour#2024") { server.requests }

        app.tapMenu("More")
        // "Delete account" shows on More only for a signed-in user, so waiting for it also checks
        // that sign-in took effect.
        app.waitFor("Delete account").let { assertTrue("not signed in; the screen: ${app.texts()}", it) }
        assertTrue(app.tap("Delete account"))
        app.waitFor("Are you sure you want to delete your account?").let { assertTrue("no confirmation; the screen: ${app.texts()}", it) }
        assertTrue(app.tap("OK"))

        // The request log records each call with its status, so the wait ends only once the
        // middleware has answered the deletion with 200.
        app.waitUntil { "DELETE /middleware/svod/users -> 200" in server.requests }.let { assertTrue("requests: ${server.requests}", it) }
        app.waitFor("Your account has been deleted.").let { assertTrue("no notice; the screen: ${app.texts()}", it) }
        assertTrue(app.tap("OK"))
        // Both conditions must hold on the same check: "Log in" is showing and "Delete account" is
        // gone, as on a signed-out More page.
        app.waitUntil { "Log in" in app.texts() && "Delete account" !in app.texts() }.let { assertTrue("still signed in; the screen: ${app.texts()}", it) }
    }

    companion object {
        /**
         * Set once in startServer before the test; any read before then throws.
         */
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
