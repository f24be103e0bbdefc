// Through the program's own start: a signed-in user opens the language from More's account settings, picks
// Arabic and saves: the app loads the configuration again in that locale, and (signed out, the locale kept) the plans
// page shows the CMS dictionary's Arabic words.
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
class LanguageTest {

    @Test
    fun theUserPicksArabicAndTheAppShowsItsDictionary() = RunningApp().use { app ->
        assertTrue("no onboarding; the screen: ${app.texts()}", app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        app.signIn("9647701234567", "Harbour#2024") { server.requests }

        app.openProfile()
        assertTrue("no language; the screen: ${app.texts()}", app.waitFor("Language: English"))
        assertTrue(app.tap("Language: English"))
        assertTrue("no language selection; the screen: ${app.texts()}", app.waitFor("Select language"))
        assertTrue("no Arabic; the screen: ${app.texts()}", app.waitFor("العربية") && app.tap("العربية"))
        // "Save and restart" is enabled once the choice differs from the language in use.
        assertTrue(app.waitUntil { app.enabled(SAVE_AND_RESTART) } && app.tapTag(SAVE_AND_RESTART))

        app.waitUntil { server.requests.any { "dictionary-app" in it && "locale=ar" in it } }
            .let { assertTrue("requests: ${server.requests}", it) }
        // The app starts over on its start page; signed out (the device keeps its language), the plans page reads
        // the dictionary of that locale.
        assertTrue("no start page; the screen: ${app.texts()}", app.waitFor("New releases"))
        app.tapMenu("More")
        assertTrue("not signed in; the screen: ${app.texts()}", app.waitFor("Log out") && app.tap("Log out"))
        assertTrue("no confirmation; the screen: ${app.texts()}", app.waitFor("Are you sure you want to log out?"))
        assertTrue(app.tapLast("Log out"))
        app.waitUntil { "Log in" in app.texts() }.let { assertTrue("still signed in; the screen: ${app.texts()}", it) }
        // Signed out, the app loads its configuration again: the user goes on once it has settled.
        app.settle { server.requests }
        app.tapMenu("Home")
        assertTrue("no subscribe button; the screen: ${app.texts()}", app.waitFor("Subscribe"))
        assertTrue(app.tap("Subscribe"))
        assertTrue("no Arabic plans page; the screen: ${app.texts()}", app.waitFor("اختر باقتك"))
    }

    companion object {
        private const val SAVE_AND_RESTART = "language_selection_screen_save_and_restart"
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
