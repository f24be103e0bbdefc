// Gated content through the program's own start: on the free plan, a live movie that needs the sport plan
// ("Title Fight", required_package 1) does not play at a tap of the live row: the plans page opens instead
// (the home view model's check: CheckSubscriptionStatusAndNavigate -> MediaClicked -> no entitlement -> NavigateToPaywall,
// which the activity's ActivityEventCollector hands to the main screen; the detail pages' "Subscribe to watch" goes there too).
package start

import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    @Test
    fun aPremiumLiveMovieOnTheFreePlanOpensThePlans() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no rows; the screen: ${app.texts()}", app.waitFor("New releases"))
        app.scrollDown()
        assertTrue("no live row; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("Title Fight", 90))
        assertTrue(app.tap("Title Fight"))
        assertTrue("no plans page; the screen: ${app.texts()}", app.waitFor("Choose your plan"))
        // Nothing started the player, and no playback token was asked for.
        assertNull(shadowOf(app.activity).nextStartedActivity)
        assertFalse(server.requests.any { it.startsWith("POST /middleware/svod/users/token") })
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
