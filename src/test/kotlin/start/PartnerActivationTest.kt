// Through the program's own start: a partner's (OSN+) movie on home offers "Watch on OSN+" on its page; the main
// activity's activation dialog (HomeViewModel: HandleContentProviderClick, HandleIspOsnActivation) asks the middleware
// to activate the partner (svod/aggregation/osn: OsnActivationJob) and, once it has, opens the partner's link
// (IspEffectCollectJob); a refusal shows the activation error and opens nothing. A TOD movie's dialog
// (app.dialogs.TodActivationDialogContent): "Cancel" closes it, its "Watch on TOD" activates TOD
// (svod/aggregation/tod: TodActivationJob) and opens TOD's link.
package start

import android.content.Intent
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class PartnerActivationTest {

    @Test
    fun anOsnMovieOpensThePartnerOnceTheMiddlewareActivatesIt() = RunningApp().use { app ->
        openOsnDialog(app, "9647705550100")
        // This is the dialog's confirming button. The test reads the started activity right after
        // it, so the activation request and the opening of the link must both follow from this one
        // tap.
        assertTrue(app.tapLast("Get OSN+"))
        val intent = app.startedActivity()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The expected data is OSN_LINK, which startServer also sets as video-3001's external_url,
        // so the opened link comes from the movie's served custom fields.
        assertEquals(OSN_LINK, intent.dataString)
        assertTrue(server.requests.toString(), "POST /middleware/svod/aggregation/osn -> 200" in server.requests)
    }

    @Test
    fun aTodMovieOpensTodOnceTheDialogsWatchButtonActivatesIt() = RunningApp().use { app ->
        openPartnerDialog(app, "9647705550102", "Desert Cup", "A cup final in the desert.", "Watch on TOD", "Unlock TOD access")
        // A lambda, so each call counts again: it gives 0 after Cancel and 1 after the watch
        // button.
        val activations = { server.requests.count { it == "POST /middleware/svod/aggregation/tod -> 200" } }
        assertTrue(app.tapTag("tod_activation_dialog_cancel_button"))
        assertTrue("the dialog stays; the screen: ${app.texts()}", app.waitUntil { "Unlock TOD access" !in app.texts() })
        // Cancel must close the dialog without sending the activation.
        assertEquals(0, activations())
        // After Cancel the movie page is still shown, so its action opens the dialog again.
        assertTrue(app.tapLast("Watch on TOD"))
        assertTrue("no activation dialog; the screen: ${app.texts()}", app.waitFor("Unlock TOD access"))
        assertTrue(app.tapTag("tod_activation_dialog_watch_on_tod"))
        val intent = app.startedActivity()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(TOD_LINK, intent.dataString)
        // Exactly one activation: Cancel sent none, and the watch button sent one.
        assertEquals(server.requests.toString(), 1, activations())
    }

    @Test
    fun anActivationTheMiddlewareRefusesShowsTheErrorAndOpensNothing() = RunningApp().use { app ->
        // This user's account does not include OSN+: the middleware answers NOT_ELIGIBLE.
        openOsnDialog(app, "9647705550101")
        // A baseline taken before the tap, because the shared server may already hold OSN+
        // activations from the other test.
        val calls = server.requests.count { it == "POST /middleware/svod/aggregation/osn -> 200" }
        assertTrue(app.tapLast("Get OSN+"))
        assertTrue("no activation error; the screen: ${app.texts()}", app.waitFor("Something went wrong"))
        // The refused activation is still recorded with status 200, so exactly one more such line
        // appears, while the app shows the error.
        assertEquals(calls + 1, server.requests.count { it == "POST /middleware/svod/aggregation/osn -> 200" })
        // No activity was started, so the refusal opened no link.
        assertNull(shadowOf(app.activity).nextStartedActivity)
    }

    // Signs the user [number] in and opens the OSN+ activation dialog from the partner movie's page.
    private fun openOsnDialog(app: RunningApp, number: String) =
        openPartnerDialog(app, number, "Desert Falcon", "A falcon over the dunes.", "Watch on OSN+", "Unlock OSN+ access")

    // Signs the user [number] in and opens the activation dialog [dialogTitle] through [action] on the page of [title].
    private fun openPartnerDialog(app: RunningApp, number: String, title: String, description: String, action: String, dialogTitle: String) {
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        // The password matches the accounts that startServer adds; the request list is passed as a
        // function reference so that signIn can read it anew.
        app.signIn(number, "Falcon#2024", server::requests)
        app.tapMenu("Home")
        // The check for "Log out" being gone shows that the More page, which offers it to a
        // signed-in user, has given way to home, and that the title is in home's row.
        assertTrue("no partner movie on home; the screen: ${app.texts()}", app.waitUntil(60) { title in app.texts() && "Log out" !in app.texts() })
        assertTrue(app.tapLast(title))
        assertTrue("no movie page; the screen: ${app.texts()}", app.waitFor(description))
        // The tap is retried inside waitUntil, because the partner action may appear only after
        // the page's description has shown.
        assertTrue("no partner action; the screen: ${app.texts()}, requests: ${server.requests}", app.waitUntil { app.tapLast(action) })
        assertTrue("no activation dialog; the screen: ${app.texts()}", app.waitFor(dialogTitle))
    }

    companion object {
        /**
         * Used both as the movie's external_url and as the data expected in the opened intent.
         */
        private const val OSN_LINK = "https://open.osnplus.com/desert-falcon"
        private const val TOD_LINK = "https://www.tod.tv/desert-cup"
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The data file gives the base documents; the lines below add the test's users and
            // movies to them.
            server = StandInServer.fromDataFile().start()
            // The test's own users: on the ultimate plan (their subscription's package_code 3); the first one's account
            // includes OSN+, the second one's does not, the third one's includes TOD.
            val login = "/middleware/svod/users/login"
            // The data file's accounts are kept, and the three test users are appended after them.
            val accounts = server.document(login)!!.jsonObject["accounts"]!!.jsonArray
            server.put(login, JsonObject(mapOf("accounts" to JsonArray(accounts + kotlinx.serialization.json.Json.parseToJsonElement(
                """{"mobileNumber": "+9647705550100", "password": "Falcon#2024", "userId": "user-1002", "evCustomerId": "ev-1002",
                   "emails": [], "partners": ["osn"],
                   "subscriptions": [{"code": "1001.ultimate", "startDate": "2026-01-01", "endDate": "2099-01-01", "status": "Active",
                   "source": "Store", "paymentMethod": "Coupon", "package_code": 3}]}""",
            ) + kotlinx.serialization.json.Json.parseToJsonElement(
                """{"mobileNumber": "+9647705550101", "password": "Falcon#2024", "userId": "user-1003", "evCustomerId": "ev-1003",
                   "emails": [],
                   "subscriptions": [{"code": "1001.ultimate", "startDate": "2026-01-01", "endDate": "2099-01-01", "status": "Active",
                   "source": "Store", "paymentMethod": "Coupon", "package_code": 3}]}""",
            ) + kotlinx.serialization.json.Json.parseToJsonElement(
                """{"mobileNumber": "+9647705550102", "password": "Falcon#2024", "userId": "user-1004", "evCustomerId": "ev-1004",
                   "emails": [], "partners": ["tod"],
                   "subscriptions": [{"code": "1001.ultimate", "startDate": "2026-01-01", "endDate": "2099-01-01", "status": "Active",
                   "source": "Store", "paymentMethod": "Coupon", "package_code": 3}]}""",
            )))))
            // An OSN+ movie and a TOD movie first in the New releases row.
            val movie = kotlinx.serialization.json.Json.parseToJsonElement(
                """{"id": "video-3001", "name": "Desert Falcon", "description": "A falcon over the dunes.",
                   "long_description": "A falcon over the dunes.", "offline_enabled": false,
                   "published_at": "2026-01-01T00:00:00.000Z", "reference_id": "video-3001",
                   "custom_fields": {"1001assettypeinternal": "movie", "1001genre": "Drama", "required_package": "3",
                   "external_source": "osn", "external_url": "$OSN_LINK"}}""",
            ).jsonObject
            // Built like the OSN+ movie, but with external_source "tod" and TOD's link.
            val todMovie = kotlinx.serialization.json.Json.parseToJsonElement(
                """{"id": "video-3002", "name": "Desert Cup", "description": "A cup final in the desert.",
                   "long_description": "A cup final in the desert.", "offline_enabled": false,
                   "published_at": "2026-01-01T00:00:00.000Z", "reference_id": "video-3002",
                   "custom_fields": {"1001assettypeinternal": "movie", "1001genre": "Sport", "required_package": "3",
                   "external_source": "tod", "external_url": "$TOD_LINK"}}""",
            ).jsonObject
            // video-1002's document serves as a template: in `base + movie` the movie's keys
            // replace the same keys of the base, and the base's other fields stay.
            val base = server.document("/ovp/standin-account/videos/video-1002")!!.jsonObject
            val video = JsonObject(base + movie)
            server.put("/ovp/standin-account/videos/video-3001", video)
            val todVideo = JsonObject(base + todMovie)
            server.put("/ovp/standin-account/videos/video-3002", todVideo)
            val path = "/ovp/standin-account/playlists/playlist-new-releases"
            val playlist = server.document(path)!!.jsonObject
            // Both new videos are put before the playlist's existing ones, so Desert Falcon and
            // Desert Cup come first in the row.
            server.put(path, JsonObject(playlist + ("videos" to JsonArray(listOf(video, todVideo) + playlist["videos"]!!.jsonArray))))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
