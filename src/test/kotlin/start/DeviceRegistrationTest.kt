// Through the program's own start: signing in registers the device with the middleware (POST
// profile/users/devices), under the device's uuid for the signed-in user.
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
class DeviceRegistrationTest {

    @Test
    fun signingInRegistersTheDevice() = RunningApp().use { app ->
        assertTrue("no onboarding; the screen: ${app.texts()}", app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        app.signIn("9647701234567", "Harbour#2024") { server.requests }

        // The log entry carries the status, so the wait ends only once the middleware has answered
        // the device registration with 200.
        app.waitUntil { "POST /middleware/profile/users/devices -> 200" in server.requests }
            .let { assertTrue("requests: ${server.requests}", it) }
        // single() fails unless exactly one device is stored for user-1001, so sign-in must
        // register the device exactly once.
        val device = server.devices("user-1001").values.single()
        // Only the presence of model and os is checked, not their values.
        assertTrue("device: $device", device["model"] != null && device["os"] != null)
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The server started here serves the class's test and is closed by stopServer
            // afterwards.
            server = StandInServer.fromDataFile().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
