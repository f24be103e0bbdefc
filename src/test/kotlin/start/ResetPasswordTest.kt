// Through the program's own start: a user who forgot the password. More, "Log in", the number (it has a
// password), "Forgot password?"; the middleware "sends" a code by SMS (kept by the stand-in), the user types it and a
// new password, which the middleware sets with the code check's reset token; the user is signed in, and the new
// password is the one the middleware now takes.
package start

import java.net.HttpURLConnection
import java.net.URL
import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {

    @Test
    fun aUserResetsAForgottenPasswordWithACode() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        app.tapMenu("More")
        app.waitFor("Log in").let { assertTrue("no login row; the screen: ${app.texts()}", it) }
        assertTrue(app.tap("Log in"))
        app.waitFor("Enter your phone number").let { assertTrue("no sign-in form; the screen: ${app.texts()}", it) }
        app.type("phone_number_tf", NUMBER.removePrefix("+"))
        assertTrue(app.tap("Continue"))
        app.waitFor("Forgot password?").let { assertTrue("no password step; the screen: ${app.texts()}", it) }

        assertTrue(app.tap("Forgot password?"))
        app.waitFor("Enter the code we sent to $NUMBER").let { assertTrue("no code step; the screen: ${app.texts()}", it) }
        app.waitUntil { server.sentCode(NUMBER) != null }.let { assertTrue("no code sent; requests: ${server.requests}", it) }
        // The step's start effect restarts the resend countdown (the code was sent just before).
        app.waitUntil { app.texts().any { Regex(" \\d\\d:\\d\\d").matches(it) } }.let { assertTrue("no resend countdown; the screen: ${app.texts()}", it) }
        app.type("otp_validation_tf", server.sentCode(NUMBER)!!)
        assertTrue(app.tap("Continue"))

        app.waitFor("Create new password").let { assertTrue("no new password step; the screen: ${app.texts()}", it) }
        app.type("reset_password_input_tf", "Harbour#2025")
        app.waitUntil { app.enabled("reset_password_continue_button") }.let { assertTrue("Continue stays off; the screen: ${app.texts()}", it) }
        assertTrue(app.tap("Continue"))
        app.waitUntil { "POST /middleware/svod/users/password -> 200" in server.requests }.let { assertTrue("requests: ${server.requests}", it) }

        app.tapMenu("More")
        app.waitFor("Log out").let { assertTrue("not signed in; the screen: ${app.texts()}", it) }
        // The middleware now signs the number in with the new password (and no longer with the old one).
        assertEquals(200, signIn(NUMBER, "Harbour#2025"))
        assertEquals(401, signIn(NUMBER, "Harbour#2024"))
    }

    /** The status of the middleware's password sign-in for [number] and [password]. */
    private fun signIn(number: String, password: String): Int {
        val connection = URL(server.baseUrl + "/middleware/svod/users/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("""{"mobileNumber":"$number","password":"$password"}""".toByteArray()) }
        return connection.responseCode.also { connection.disconnect() }
    }

    companion object {
        private const val NUMBER = "+9647701234567"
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
