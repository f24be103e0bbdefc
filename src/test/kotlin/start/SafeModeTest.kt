// Through the program's own start: a signed-in user turns family mode on from More's switch with a PIN; turning it
// off needs the same PIN: the middleware refuses another one and family mode stays on.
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
class SafeModeTest {

    @Test
    fun familyModeTurnsOnWithAPinAndOffOnlyWithTheSamePin() = RunningApp().use { app ->
        assertTrue("no onboarding; the screen: ${app.texts()}", app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        app.signIn("9647701234567", "Harbour#2024") { server.requests }
        app.tapMenu("More")

        app.switchFamilyMode("Turn on family mode?", "Turn on", "2468")
        app.waitUntil { server.requests.count { it == "$SAFE_MODE -> 200" } == 1 }.let { assertTrue("requests: ${server.requests}", it) }

        app.switchFamilyMode("Turn off family mode?", "Turn off", "1357")
        app.waitUntil { "$SAFE_MODE -> 403" in server.requests }.let { assertTrue("requests: ${server.requests}", it) }

        // Still on: the switch offers to turn it off again, and the right PIN does.
        app.switchFamilyMode("Turn off family mode?", "Turn off", "2468")
        app.waitUntil { server.requests.count { it == "$SAFE_MODE -> 200" } == 2 }.let { assertTrue("requests: ${server.requests}", it) }
        app.waitUntil { "Turn off family mode?" !in app.texts() }
        assertTrue(app.tap("Family mode"))
        app.waitFor("Turn on family mode?").let { assertTrue("family mode still on; the screen: ${app.texts()}", it) }
    }

    // Opens the family-mode dialog from More's switch ([title]), types [pin] and confirms with [button].
    private fun RunningApp.switchFamilyMode(title: String, button: String, pin: String) {
        waitUntil { "Family mode" in texts() && "Turn on family mode?" !in texts() && "Turn off family mode?" !in texts() }
        assertTrue("no family-mode switch; the screen: ${texts()}", tap("Family mode"))
        waitFor(title).let { assertTrue("no '$title'; the screen: ${texts()}", it) }
        type("family_mode_pin", pin)
        assertTrue(tap(button))
    }

    companion object {
        private const val SAFE_MODE = "POST /middleware/profile/users/settings/safeMode"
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
