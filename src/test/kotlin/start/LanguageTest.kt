// J24 through the program's own start: a signed-in user opens the language from More's account settings, picks
// Arabic and saves: the app loads the configuration again in that locale, and the plans page shows the CMS
// dictionary's Arabic words.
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

        app.tapMenu("More")
        assertTrue("not signed in; the screen: ${app.texts()}", app.waitFor("Account settings"))
        assertTrue(app.tap("Account settings"))
        assertTrue("no language; the screen: ${app.texts()}", app.waitFor("Language: English"))
        assertTrue(app.tap("Language: English"))
        assertTrue("no language selection; the screen: ${app.texts()}", app.waitFor("Select language"))
        assertTrue(app.tap("العربية"))
        assertTrue(app.tap("Save and restart"))

        app.waitUntil { server.requests.any { "dictionary-app" in it && "locale=ar" in it } }
            .let { assertTrue("requests: ${server.requests}", it) }
        app.tapMenu("Home")
        assertTrue("no subscribe button; the screen: ${app.texts()}", app.waitFor("Subscribe"))
        assertTrue(app.tap("Subscribe"))
        assertTrue("no Arabic plans page; the screen: ${app.texts()}", app.waitFor("اختر باقتك"))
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
