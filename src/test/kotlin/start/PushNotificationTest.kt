// Through the program's own start: a push message (AlSharFirebaseMessagingService.onMessageReceived with a
// notification and the `tv_1001_deep_link` data) posts its notification; its tap reaches the running app (onNewIntent)
// and opens the series that the link names.
package start

import android.Manifest
import android.app.NotificationManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import launcher.RunningApp
import mobile.app.service.AlSharFirebaseMessagingService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    /**
     * Builds the message from a raw bundle with the keys RemoteMessage reads for its notification
     * part (title and body), plus the deep-link entry as a data field.
     */
    private fun message(link: String) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", "New series")
        putString("gcm.n.body", "River Stories is here.")
        putString("tv_1001_deep_link", link)
    })

    @Test
    fun aTappedNotificationOpensTheContentItNames() = RunningApp().use { app ->
        val application = RuntimeEnvironment.getApplication()
        // Posting needs this permission; the second test runs without it and expects nothing to be
        // posted.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The app must reach its home page first, so that the notification's tap lands on a
        // running activity through onNewIntent.
        assertTrue(app.waitFor("Start watching for free"))
        assertTrue(app.tap("Start watching for free"))
        assertTrue("no home; the screen: ${app.texts()}", app.waitFor("City Lights"))

        // The service is created through Robolectric and its onMessageReceived is called directly,
        // so no messaging backend is involved.
        Robolectric.setupService(AlSharFirebaseMessagingService::class.java).onMessageReceived(message("app1001://series/video-2001"))

        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one notification is expected for one message; a second notification for the same
        // message would fail here.
        assertEquals(1, notifications.size)
        val notification = notifications.single()
        assertEquals("New series", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("River Stories is here.", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        // The tap: the content intent starts the activity, which Android hands to the running one.
        notification.contentIntent.send()
        // Robolectric only records the intent the pending intent started, so the test passes it to
        // the running app by hand.
        app.newIntent(shadowOf(application).nextStartedActivity)
        assertTrue("no series page; the screen: ${app.texts()}", app.waitFor("Three towns along one river."))
    }

    @Test
    fun withoutThePermissionNothingIsPosted() {
        // Each Robolectric test gets a fresh application, so the permission granted in the other
        // test does not carry over here.
        Robolectric.setupService(AlSharFirebaseMessagingService::class.java).onMessageReceived(message("app1001://series/video-2001"))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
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
