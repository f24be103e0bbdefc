// Through the program's own start: a new number signs up. More, "Log in", Iraq and the number (a number too short
// for Iraq is refused first; this one has no account, so no password); the middleware "sends" a code by SMS (the stand-in keeps it, as the SMS gateway would deliver it); a
// wrong code is refused, the right one is accepted; the user creates a password that meets the middleware's rules,
// and is signed in: More shows the new number.
package start

import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @Test
    fun aNewNumberSignsUpWithACodeAndCreatesAPassword() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        app.tapMenu("More")
        app.waitFor("Log in").let { assertTrue("no login row; the screen: ${app.texts()}", it) }
        assertTrue(app.tap("Log in"))
        app.waitFor("Enter your phone number").let { assertTrue("no sign-in form; the screen: ${app.texts()}", it) }

        // Iraq's numbers are checked before the middleware is asked: a number too short for one is refused.
        app.waitFor("Iraq +964").let { assertTrue("no countries; the screen: ${app.texts()}", it) }
        assertTrue(app.tap("Iraq +964"))
        app.type("phone_number_tf", "770987")
        assertTrue(app.tap("Continue"))
        app.waitFor("Please enter a valid phone number.").let { assertTrue("no number error; the screen: ${app.texts()}", it) }
        assertFalse(server.requests.any { "/middleware/svod/users/state" in it })

        app.type("phone_number_tf", NUMBER.removePrefix("+964"))
        assertTrue(app.tap("Continue"))
        app.waitFor("Enter the code we sent to $NUMBER").let { assertTrue("no code step; the screen: ${app.texts()}", it) }
        assertTrue(server.requests.contains("POST /middleware/svod/users/state -> 404"))
        app.waitUntil { server.sentCode(NUMBER) != null }.let { assertTrue("no code sent; requests: ${server.requests}", it) }

        // "Change your phone number" goes back to the number (ActionThenCallbackLambda); going on sends a new code.
        assertTrue(app.tap("Change your phone number"))
        app.waitFor("Enter your phone number").let { assertTrue("no number step; the screen: ${app.texts()}", it) }
        assertTrue(app.tap("Continue"))
        app.waitFor("Enter the code we sent to $NUMBER").let { assertTrue("no code step; the screen: ${app.texts()}", it) }
        app.waitUntil { server.requests.count { "/middleware/ac/sms/send" in it } == 2 }.let { assertTrue("requests: ${server.requests}", it) }
        val code = server.sentCode(NUMBER)!!

        // A wrong code: the middleware refuses it and the step says so.
        app.type("otp_validation_tf", if (code == "123456") "654321" else "123456")
        assertTrue(app.tap("Continue"))
        app.waitFor("The code is not valid.").let { assertTrue("no code error; the screen: ${app.texts()}", it) }
        assertFalse(app.texts().contains("Create password"))

        // The code that was sent.
        app.type("otp_validation_tf", code)
        assertTrue(app.tap("Continue"))
        app.waitFor("Create password").let { assertTrue("no password step; the screen: ${app.texts()}", it) }
        assertTrue(server.requests.contains("POST /middleware/ac/sms/otp/verify -> 200"))

        // A password that misses the middleware's rules (no digit, no capital) cannot be sent; one that meets them can.
        app.waitFor("A digit").let { assertTrue("no password rules; the screen: ${app.texts()}", it) }
        app.type("create_password_input_tf", "desertroad")
        assertFalse(app.enabled("create_password_continue_button"))
        app.type("create_password_input_tf", "Desert#Road9")
        app.waitUntil { app.enabled("create_password_continue_button") }.let { assertTrue("Continue stays off; the screen: ${app.texts()}", it) }
        assertTrue(app.tap("Continue"))
        app.waitUntil { "POST /middleware/svod/users/password -> 200" in server.requests }.let { assertTrue("requests: ${server.requests}", it) }

        // Signed in with the new account.
        app.tapMenu("More")
        app.waitFor("Log out").let { assertTrue("not signed in; the screen: ${app.texts()}", it) }
        assertTrue(app.tap("Account settings"))
        app.waitFor("+964 770 987 6543").let { assertTrue("no number; the screen: ${app.texts()}", it) }
        assertEquals(null, server.sentCode(NUMBER))
    }

    companion object {
        private const val NUMBER = "+9647709876543"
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
