// Through the program's own start: a signed-out user taps a free title of home's live row ("Evening Match", a
// movie); the home view model's check (CheckSubscriptionStatusAndNavigate -> HomeEvent.MediaClicked) turns free content
// for a signed-out user into the login prompt (loginRequired -> MainActivityState.showProceedToLoginDialog ->
// ProceedToLoginDialog, the project's LoginPromptDialogContent card). Cancel closes it and plays nothing; "Log in
// or sign up" (HandleProceedToLogin -> PendingActivationEmitter -> LoginFlow) opens the sign-in form, and once signed
// in the app comes back to the title's details page (backToContentDetails: the title is not a live movie).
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
class LoginPromptTest {

    @Test
    fun aFreeTitleAsksASignedOutUserToLogIn() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no rows; the screen: ${app.texts()}", app.waitFor("New releases"))
        app.scrollDown()
        assertTrue("no live row; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("Evening Match", 90))

        // Cancel: the prompt closes, nothing plays, the user stays signed out.
        app.openPrompt()
        assertTrue(app.tapTag("proceed_to_login_dialog_cancel_button"))
        assertTrue("the prompt stays; the screen: ${app.texts()}", app.waitUntil { !app.hasTag(LOGIN_BUTTON) })
        assertNull(shadowOf(app.activity).nextStartedActivity)
        assertFalse(server.requests.any { it.startsWith("POST /middleware/svod/users/login") })

        // Log in or sign up: the sign-in form, then the title's details page with its Play.
        app.openPrompt()
        assertTrue(app.tapTag(LOGIN_BUTTON))
        app.fillSignInForm("9647701234567", "Harbour#2024")
        assertTrue("not signed in; requests: ${server.requests}", app.waitUntil { "POST /middleware/svod/users/login -> 200" in server.requests })
        assertTrue("no details page; the screen: ${app.texts()}", app.waitFor("The evening's match, live."))
        assertTrue("no Play; the screen: ${app.texts()}", app.waitUntil { app.hasTag("details_play") })
        assertFalse(app.hasTag(LOGIN_BUTTON))
    }

    /** Taps the free live title; the login prompt shows. */
    private fun RunningApp.openPrompt() {
        assertTrue(tap("Evening Match"))
        assertTrue("no login prompt; the screen: ${texts()}", waitUntil { hasTag(LOGIN_BUTTON) })
        assertTrue(texts().contains("Enjoy unlimited access to movies and series."))
    }

    companion object {
        private const val LOGIN_BUTTON = "proceed_to_login_dialog_login_signup_button"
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
