// Through the program's own start: while the app runs, the main screen shows the offline banner when the network
// drops and hides it when the network returns.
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
class ConnectivityTest {

    @Test
    fun theOfflineBannerShowsWhileTheNetworkIsDown() = RunningApp().use { app ->
        assertTrue("no onboarding; the screen: ${app.texts()}", app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        app.tapMenu("More")
        // The banner must be absent while online, so its later appearance can only come from
        // setOnline(false).
        assertFalse("offline while online; the screen: ${app.texts()}", OFFLINE in app.texts())

        app.setOnline(false)
        assertTrue("no offline banner; the screen: ${app.texts()}", app.waitFor(OFFLINE))

        app.setOnline(true)
        // The banner goes away only after the app notices the network has returned, so this polls
        // instead of checking once.
        assertTrue("the banner stays; the screen: ${app.texts()}", app.waitUntil { OFFLINE !in app.texts() })
    }

    companion object {
        private const val OFFLINE = "No internet connection"
        /**
         * The app loads its start data from this server at launch; the test itself only starts and
         * closes it.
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
