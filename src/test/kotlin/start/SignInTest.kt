// Through the program's own start: a user opens More, taps "Log in", types a phone number (which has a password:
// the middleware's password state), then the password, and continues; the app's LoginViewModel signs in at the
// middleware (the stand-in checks the data file's accounts), and the More page then offers "Log out" and the account
// settings.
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
class SignInTest {

    @Test
    fun aUserSignsInWithPhoneNumberAndPassword() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        app.waitFor("(More)").let { assertTrue("no home menu; the screen: ${app.texts()}", it) }
        app.openSignIn()

        // The number has a password: the password step follows.
        app.type("phone_number_tf", "9647701234567")
        assertTrue(app.tapTag("phone_number_continue_button"))
        app.waitFor("Enter your password").let { assertTrue("no password step; the screen: ${app.texts()}", it) }
        assertTrue(server.requests.contains("POST /middleware/svod/users/state -> 200"))

        // A wrong password: the middleware refuses it and the user stays signed out.
        app.type("password_input_tf", "Harbour#2023")
        // The password step's button is the project's login button ("Log in", under the page's "Log in" title).
        assertTrue(app.tapLast("Log in"))
        app.waitUntil { "POST /middleware/svod/users/login -> 401" in server.requests }.let { assertTrue("requests: ${server.requests}", it) }
        app.waitFor("Incorrect phone number or password.").let { assertTrue("no error; the screen: ${app.texts()}", it) }
        assertFalse(app.texts().contains("Log out"))

        // The right password on the same form.
        app.type("password_input_tf", "Harbour#2024")
        assertTrue(app.tapLast("Log in"))
        app.waitUntil { "GET /middleware/svod/users -> 200" in server.requests }.let { assertTrue("requests: ${server.requests}", it) }
        assertTrue(server.requests.contains("POST /middleware/svod/users/login -> 200"))
        // The clients drop their cached tokens when the stored ones change (TokenStatusObserver): the first user call
        // already carries the new token.
        assertFalse(server.requests.toString(), server.requests.contains("GET /middleware/svod/users -> 401"))

        // Signed in: the More page offers "Log out" and the account settings instead of "Log in".
        app.tapMenu("More")
        app.waitFor("Log out").let { assertTrue("not signed in; the screen: ${app.texts()}", it) }
        assertTrue(app.texts().contains("Account settings"))
    }

    /** More, then its "Log in" row: the sign-in form's phone step. */
    private fun RunningApp.openSignIn() {
        tapMenu("More")
        waitFor("Log in").let { assertTrue("no login row; the screen: ${texts()}", it) }
        assertTrue(tap("Log in"))
        waitFor("Enter your phone number").let { assertTrue("no sign-in form; the screen: ${texts()}", it) }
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
