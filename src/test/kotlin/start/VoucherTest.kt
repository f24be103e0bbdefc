// Through the program's own start: the plans page's "Redeem voucher" option opens the voucher page (sign-in
// first); the middleware refuses an unknown code, and only the voucher the test puts on it gives the user a subscription,
// which the page confirms after reading the user's subscriptions again; the user is then on its plan (package_code).
// A "Redeem" tapped with the field empty leaves the button enabled for the code typed next (RedeemVoucherCoroutine).
package start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import launcher.RunningApp
import org.junit.AfterClass
import mobile.feature.player.brightcove.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class VoucherTest {

    @Test
    fun onlyAVoucherTheMiddlewareKnowsGivesASubscription() = RunningApp().use { app ->
        openVoucherPage(app)

        // A code the middleware doesn't know is refused, and the user's subscriptions are not read as changed.
        app.type("voucher_tf", "NOT-A-VOUCHER")
        assertTrue(app.tap("Redeem"))
        assertTrue("no refusal; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("This voucher code is not valid."))
        assertFalse(app.texts().contains("Thank you. Your subscription is now active."))

        // The middleware's voucher gives its package; the page says so once the subscriptions are read again.
        app.type("voucher_tf", "HARBOUR-ULTIMATE-30")
        assertTrue(app.waitUntil { app.tap("Redeem") })
        assertTrue("no success; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("Thank you. Your subscription is now active."))
        assertTrue(server.requests.toString(), "GET /middleware/svod/subscription -> 200" in server.requests)

        // The user is now paid: the sport movie that the free plan sends to the plans page (PaywallTest) starts the player.
        assertTrue(app.tap("Close"))
        assertTrue(app.waitFor("Choose your plan"))
        app.back()
        app.tapMenu("More")
        assertTrue("no More page; the screen: ${app.texts()}", app.waitFor("My subscriptions"))
        app.tapMenu("Home")
        assertTrue("no home; the screen: ${app.texts()}", app.waitFor("New releases"))
        app.scrollDown()
        assertTrue("no live row; the screen: ${app.texts()}", app.waitFor("Title Fight", 90))
        assertTrue(app.tap("Title Fight"))
        assertEquals(PlayerActivity::class.java.name, app.startedActivity().component?.className)
    }

    @Test
    fun aRedeemWithTheFieldEmptyLeavesTheButtonToRedeemACode() = RunningApp().use { app ->
        openVoucherPage(app)
        assertTrue(app.tap("Redeem"))
        app.type("voucher_tf", "NOT-A-VOUCHER")
        // A user's tap reaches only a button that is not disabled.
        assertTrue("Redeem stays disabled; the screen: ${app.texts()}", app.waitUntil { app.takesTaps("Redeem") })
        assertTrue(app.tap("Redeem"))
        assertTrue("no refusal; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("This voucher code is not valid."))
    }

    // Opens the voucher page from the plans page's "Redeem voucher" option, signing the user in on the way.
    private fun openVoucherPage(app: RunningApp) {
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no subscribe button; the screen: ${app.texts()}", app.waitFor("Subscribe"))
        assertTrue(app.tap("Subscribe"))
        assertTrue("no voucher option; the screen: ${app.texts()}", app.waitFor("Redeem voucher"))
        assertTrue(app.tap("Redeem voucher"))
        assertTrue(app.tap("Continue"))

        // Signed out: sign-in comes first, then the plans page again.
        assertTrue("no sign-in form; the screen: ${app.texts()}", app.waitFor("Enter your phone number"))
        assertTrue(app.waitUntil { "Choose your plan" !in app.texts() })
        app.fillSignInForm("9647701234567", "Harbour#2024")
        assertTrue("no plans page; the screen: ${app.texts()}", app.waitUntil { "Choose your plan" in app.texts() && "Enter your password" !in app.texts() })
        // The plans are set up again on the way back (the default plan selected): the voucher option is picked again.
        assertTrue(app.tap("Redeem voucher"))
        assertTrue(app.tap("Continue"))
        assertTrue("no voucher page; the screen: ${app.texts()}", app.waitUntil { "Redeem" in app.texts() && "Choose your plan" !in app.texts() })
    }

    // Whether the button that shows [text] takes a tap: its clickable node is not disabled.
    private fun RunningApp.takesTaps(text: String): Boolean =
        generateSequence(lastNode(text)) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
            ?.let { SemanticsProperties.Disabled !in it.config } == true

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.fromDataFile().start()
            // The one voucher the middleware knows (the data file has none): Ultimate for 30 days.
            server.put("/middleware/svod/vouchers/activate",
                """{"vouchers": [{"code": "HARBOUR-ULTIMATE-30", "plan": "1001.ultimate.voucher", "packageCode": 3, "days": 30}]}""")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
