// J28 parental consent through the program's own start: on the free plan, a tap on a live title that asks for a consent
// ("Night Ring", required_consent_code adult-content) shows the consent the middleware holds (svod/consents/{code});
// declining closes it and sends nothing, accepting sends the consent (POST) and goes on to the plans (the paywall).
package start

import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
class ConsentTest {

    @Test
    fun aTitleThatNeedsConsentAsksForItAndFollowsTheAnswer() = RunningApp().use { app ->
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no rows; the screen: ${app.texts()}", app.waitFor("New releases"))
        // The "Late night" row (live) comes last on the home page.
        assertTrue("no late-night row; the screen: ${app.texts()}, requests: ${server.requests}",
            app.waitUntil(90) { app.scrollDown(); "Night Ring" in app.texts() })

        // Declined: the consent closes, nothing is sent and nothing plays.
        assertTrue(app.tap("Night Ring"))
        assertTrue("no consent; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("Adult content"))
        assertTrue(app.tap("Not now"))
        assertTrue(app.waitUntil { "Adult content" !in app.texts() })
        assertFalse(server.requests.any { it.startsWith("POST /middleware/svod/consents/") })

        // Asked again, accepted: the consent is sent and the plans open; the player does not start.
        assertTrue(app.tap("Night Ring"))
        assertTrue("no consent; the screen: ${app.texts()}", app.waitFor("I am over 18"))
        assertTrue(app.tap("I am over 18"))
        assertTrue("no plans page; the screen: ${app.texts()}, requests: ${server.requests}", app.waitFor("Choose your plan"))
        assertEquals(1, server.requests.count { it.startsWith("POST /middleware/svod/consents/adult-content") })
        assertNull(shadowOf(app.activity).nextStartedActivity)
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
