// Through the program's own start: a user whom an earlier version signed in with email (Firebase Auth) starts the
// app; the start's account check (SplashViewModel -> AuthRepository.loginUser) swaps the Firebase ID token for the
// middleware's tokens (svod/users/auth/exchange), signs out of Firebase, and the user is signed in.
package start

import com.google.firebase.auth.FirebaseAuth
import launcher.RunningApp
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class EmailMigrationTest {

    @Test
    fun anEmailUserIsSignedInByTheTokenExchange() {
        // The account of the data file with this email.
        FirebaseAuth.getInstance().useSignedInUser("lina@example.com")
        // The stand-in's user outlives the app: a failure here must not sign in the tests that follow.
        try { migrate() } finally { FirebaseAuth.getInstance().signOut() }
    }

    private fun migrate() {
        RunningApp().use { app ->
            assertTrue(app.waitFor("Start watching for free"))
            assertTrue(app.tap("Start watching for free"))
            app.waitUntil { "POST /middleware/svod/users/auth/exchange -> 200" in server.requests }
                .let { assertTrue("requests: ${server.requests}", it) }
            app.tapMenu("More")
            app.waitFor("Log out").let { assertTrue("not signed in; the screen: ${app.texts()}", it) }
            assertNull(FirebaseAuth.getInstance().currentUser)
        }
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
