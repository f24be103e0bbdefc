// The signed-in user's profile through the program's own start: a user signs in (More, "Log in"), then opens More's
// "Account settings": the project's ProfileViewModel loads the user the middleware answered and its
// RegistrationInfoContent shows the registered number and email; the download-only-on-Wi-Fi row is stored; the
// project's top bar's back button goes back to More.
package start

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun aSignedInUserOpensTheProfile() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        // Signed in, the app loads its configuration again and redraws the main screen (see the README): signIn waits for it.
        app.signIn("9647701234567", "Harbour#2024") { server.requests }
        // More, then the account's "Account settings" row: the profile page.
        app.openProfile()
        val texts = app.texts()
        // The middleware's user (the data file's account): its number, formatted, and its email.
        assertTrue(texts.toString(), "Registered phone number" in texts && "+964 770 123 4567" in texts)
        assertTrue(texts.toString(), "lina@example.com" in texts)
        assertTrue(texts.toString(), "Download only on Wi-Fi" in texts)

        // The project's settings row (SettingsItem) stores the choice on a tap; the page shows the stored value.
        assertTrue(app.switchState() == ToggleableState.Off)
        assertTrue(app.tap("Download only on Wi-Fi"))
        app.waitUntil(10) { app.switchState() == ToggleableState.On }.let { assertTrue("switch not stored", it) }

        // The project's top bar (TabLabelLambda): its back button leaves the profile for More.
        assertTrue(app.texts().toString(), app.tapDescription("Back"))
        assertTrue(app.waitUntil { "Download only on Wi-Fi" !in app.texts() && "Account settings" in app.texts() })
    }

    private fun RunningApp.switchState(): ToggleableState? =
        node { it.config.getOrNull(SemanticsProperties.TestTag) == "download_only_wifi_switch" }
            ?.config?.getOrNull(SemanticsProperties.ToggleableState)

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
