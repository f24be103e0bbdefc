// J21 through the program's own start: More's "My subscriptions" of a signed-in user on the free plan opens the
// manage-subscription page (the first commit's MoreScreen routes the free plan there), whose view model offers the
// plans and the voucher page under the first commit's top bar (its back button); the voucher item opens the voucher page.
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
class ManageSubscriptionTest {

    @Test
    fun j21AFreeUsersSubscriptionsOfferThePlansAndTheVoucher() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        app.signIn("9647701234567", "Harbour#2024") { server.requests }
        app.tapMenu("More")
        assertTrue("no My subscriptions; the screen: ${app.texts()}", app.waitFor("My subscriptions"))
        assertTrue(app.tap("My subscriptions"))
        assertTrue("no manage page; the screen: ${app.texts()}", app.waitUntil { "Subscription plan" in app.texts() && "Voucher" in app.texts() && "(Back)" in app.texts() })
        assertTrue(app.tap("Voucher"))
        assertTrue("no voucher page; the screen: ${app.texts()}", app.waitUntil { "Redeem" in app.texts() && "Subscription plan" !in app.texts() })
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
