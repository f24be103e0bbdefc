// Through the program's own start: home's "Subscribe" opens the plans page with the plans the CMS metadata gives
// (androidSubscriptionPlansScreenV3); "Continue" sends a signed-out user to sign-in first, then to the store's billing
// flow. The store here has no Play service: the purchase fails, the page says so and nothing is bought or verified;
// closing the result goes back to the plans.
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
class SubscriptionPlansTest {

    @Test
    fun thePlansPageListsThePlansAndTheStoreLeavesTheUserUnpaid() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no subscribe button; the screen: ${app.texts()}", app.waitFor("Subscribe"))
        assertTrue(app.tap("Subscribe"))

        // The plans of the metadata, in the dictionary's words, with their prices.
        assertTrue("no plans page; the screen: ${app.texts()} requests: ${server.requests}", app.waitFor("Choose your plan"))
        assertTrue(app.texts().containsAll(listOf("Entertainment", "4.99 $ / month", "Ultimate", "19.99 $ / month")))
        assertTrue(app.tap("Entertainment"))
        assertTrue(app.tap("Continue"))

        // Signed out: sign-in comes first, then the plans page again.
        assertTrue("no sign-in form; the screen: ${app.texts()}", app.waitFor("Enter your phone number"))
        // The plans page leaves the tree when the transition ends (its "Continue" is not the form's).
        assertTrue(app.waitUntil { "Choose your plan" !in app.texts() })
        app.fillSignInForm("9647701234567", "Harbour#2024")
        app.waitUntil { "GET /middleware/svod/users -> 200" in server.requests }.let { assertTrue("requests: ${server.requests}", it) }
        assertTrue("no plans page; the screen: ${app.texts()}", app.waitUntil { "Choose your plan" in app.texts() && "Enter your password" !in app.texts() })

        // The store answers that it cannot sell: the payment failed, and nothing went to the middleware to verify.
        assertTrue(app.tap("Continue"))
        assertTrue("no payment result; the screen: ${app.texts()}", app.waitFor("Payment failed"))
        assertTrue(app.texts().contains("Your payment could not be completed."))
        assertFalse(server.requests.toString(), server.requests.any { it.startsWith("POST") && it.contains("/svod/subscription") })

        // Closing the result (RetryPaymentAction) brings the plans back.
        assertTrue(app.tap("Close"))
        assertTrue("no plans page; the screen: ${app.texts()}", app.waitUntil { "Choose your plan" in app.texts() && "Payment failed" !in app.texts() })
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
