// Through the program's own start: on an ISP's network (the middleware names the ISP), home logs in at the ISP,
// reads its user and asks the middleware whether that user may claim a package; an eligible user is offered the
// claim, and "Claim now" claims it at the middleware.
package start

import app.network.api.MiddlewareSettings
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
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
class IspClaimTest {

    @Test
    fun anEligibleIspUserClaimsThePackage() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        val offered = app.waitFor("Your Ultimate plan from SuperCell is ready to claim.")
        assertTrue("no claim offer; the screen: ${app.texts()}, requests: ${server.requests}", offered)
        assertTrue(server.requests.any { it.startsWith("POST /middleware/svod/users/ispEligible") })
        assertTrue(app.tap("Claim now"))
        val claimed = app.waitUntil { "POST /middleware/svod/subscription/isp -> 200" in server.requests && "Claim now" !in app.texts() }
        assertTrue("no claim; the screen: ${app.texts()}, requests: ${server.requests}", claimed)
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.fromDataFile().start()
            // The ISP check runs as home starts, before the configuration (with the middleware's address) is read: the
            // middleware's address comes from the app's setting, as on a device that read the configuration before.
            System.setProperty(MiddlewareSettings.BASE_URL_PROPERTY, "${server.baseUrl}/middleware/")
            // The device is on SuperCell's network.
            server.put(
                "/middleware/profile/isp",
                """{"name": "SuperCell", "base_url": "{{baseUrl}}/isp/supercell", "check_eligibility_url": null,
                   "auto_login_url": "{{baseUrl}}/isp/supercell/autologin", "get_user_info_url": "{{baseUrl}}/isp/supercell/user"}""",
            )
            // The middleware's SuperCell user that may claim the Ultimate package (the data file has none).
            val eligible = "/middleware/svod/users/ispEligible"
            server.put(eligible, JsonObject(server.document(eligible)!!.jsonObject + ("users" to Json.parseToJsonElement(
                """[{"isp": "SuperCell", "username": "sc-5521", "packageCode": 3}]""",
            ))))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(MiddlewareSettings.BASE_URL_PROPERTY)
            server.close()
        }
    }
}
