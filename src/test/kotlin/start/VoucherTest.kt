// J22 through the program's own start: the plans page's "Redeem voucher" option opens the voucher page (sign-in
// first); the middleware refuses an unknown code, and only a voucher of its data gives the user a subscription, which
// the page confirms after reading the user's subscriptions again; "My subscriptions" (J21) then shows it.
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
class VoucherTest {

    @Test
    fun j22OnlyAVoucherTheMiddlewareKnowsGivesASubscription() = RunningApp().use { app ->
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
        // The plans are set up again on the way back (the first plan selected): the voucher option is picked again.
        assertTrue(app.tap("Redeem voucher"))
        assertTrue(app.tap("Continue"))
        assertTrue("no voucher page; the screen: ${app.texts()}", app.waitUntil { "Redeem" in app.texts() && "Choose your plan" !in app.texts() })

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

        // J21: More's "My subscriptions" shows the subscription the voucher gave, as the middleware lists it.
        assertTrue(app.tap("Close"))
        assertTrue(app.waitFor("Choose your plan"))
        app.back()
        app.tapMenu("More")
        assertTrue("no My subscriptions; the screen: ${app.texts()}", app.waitFor("My subscriptions"))
        assertTrue(app.tap("My subscriptions"))
        assertTrue("no active voucher; the screen: ${app.texts()}", app.waitFor("Active voucher"))
        assertTrue(app.texts().toString(), "Subscription ends" in app.texts())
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
