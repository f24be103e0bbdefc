// Through the program's own start: More's "My subscriptions" of a signed-in user on the free plan opens the
// manage-subscription page (the project's MoreScreen routes the free plan there), whose view model offers the
// plans and the voucher page under the project's top bar (its back button); the voucher item opens the voucher page.
// A paid user's "My subscriptions" is the subscription plan page: an ISP subscription in its grace period shows the
// project's grace-period card, whose options sheet leads to the plans.
package start

import java.time.LocalDate
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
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
    fun aFreeUsersSubscriptionsOfferThePlansAndTheVoucher() = RunningApp().use { app ->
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

    @Test
    fun anIspSubscribersGracePeriodOffersItsOptions() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        app.signIn("9647705550101", "Harbour#2024") { server.requests }
        app.tapMenu("More")
        assertTrue("no My subscriptions; the screen: ${app.texts()}", app.waitFor("My subscriptions"))
        // The subscription ends today: the paid user's subscription plan page shows the ISP's grace period.
        assertTrue(app.tap("My subscriptions"))
        assertTrue("no grace period; the screen: ${app.texts()}", app.waitFor("Grace period started"))
        assertTrue(app.texts().toString(), "Subscribed through ISP" in app.texts())
        assertTrue(app.tap("Tap to see options"))
        assertTrue("no options; the screen: ${app.texts()}", app.waitFor("Renew subscription"))
        assertTrue(app.tap("Renew subscription"))
        assertTrue("no plans; the screen: ${app.texts()}", app.waitFor("Choose your plan"))
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.fromDataFile().start()
            // An account whose ISP subscription (Ultimate) ends today.
            val login = "/middleware/svod/users/login"
            val accounts = server.document(login)!!.jsonObject["accounts"]!!.jsonArray + Json.parseToJsonElement(
                """{"mobileNumber": "+9647705550101", "password": "Harbour#2024", "userId": "user-1002", "evCustomerId": "ev-1002",
                   "subscriptions": [{"code": "isp-SuperCell", "startDate": "${LocalDate.now().minusDays(30)}", "endDate": "${LocalDate.now()}",
                   "status": "Active", "source": "ISP", "paymentMethod": "ISP", "package_code": 3}]}""",
            )
            server.put(login, JsonObject(server.document(login)!!.jsonObject + ("accounts" to JsonArray(accounts))))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
