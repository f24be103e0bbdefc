// Through the program's own start: the sign-in page's "Terms of service" link (the project's
// SpecialPageAction) opens the configuration's terms page (specialPagesEntry -> termsAndConditionsPage, "page-terms"),
// whose title and text are read from the CMS.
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
class HelpPagesTest {

    @Test
    fun theSignInPageOpensTheTermsPage() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        app.tapMenu("More")
        assertTrue(app.waitFor("Log in"))
        assertTrue(app.tap("Log in"))
        app.waitFor("Terms of service").let { assertTrue("no legal links; the screen: ${app.texts()}", it) }
        assertTrue(app.tap("Terms of service"))

        app.waitFor("These are the terms of the stand-in service.").let { assertTrue("no terms page; the screen: ${app.texts()}; requests: ${server.requests}", it) }
        assertTrue(app.texts().toString(), "Terms and conditions" in app.texts())
        assertTrue(server.requests.toString(), server.requests.any { "/content/entry/page-terms" in it })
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
