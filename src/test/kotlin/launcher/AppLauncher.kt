// Launcher: starts the stand-in CMS (stubs/server), then the real application and its main activity under
// Robolectric, and prints what the screen shows as the start goes on. Run: mvn -B test -Dtest=AppLauncher
package launcher

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import java.util.concurrent.TimeUnit
import mobile.app.Mobile1001Activity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        if (System.getProperty("launcher.offline") == null) connectDevice()
        // Frames every 16 ms of the looper's clock, as on a 60 Hz screen. Unpaused, Robolectric's vsync moves the clock
        // on by itself, and an endless animation (a progress spinner) then keeps the looper from ever going idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val controller = Robolectric.buildActivity(Mobile1001Activity::class.java).setup()
        val activity = controller.get()
        var shown = emptyList<String>()
        var elapsed = 0L
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(runSeconds)
        while (System.nanoTime() < deadline) {
            // Runs the main-looper tasks that are due, moving the clock on by one step (frames,
            // delays); background coroutines (IO) run on real threads in the meantime.
            ShadowLooper.idleMainLooper(STEP_MS, TimeUnit.MILLISECONDS)
            elapsed += STEP_MS
            val screen = screenTexts(activity)
            if (screen != shown) {
                shown = screen
                println("---- screen at ${elapsed} ms ----")
                screen.forEach { println("  $it") }
            }
            Thread.sleep(10)
        }
        println("---- requests to the stand-in CMS ----")
        server.requests.forEach { println("  $it") }
        println("---- final screen ----")
        shown.forEach { println("  $it") }
        assertTrue("the screen shows no text", shown.isNotEmpty())
        controller.pause().stop().destroy()
    }

    /** Gives the device a default network with internet access (Robolectric's has no capabilities). */
    private fun connectDevice() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The texts on [activity]'s window: Compose semantics texts and plain TextViews, in tree order. */
    private fun screenTexts(activity: Activity): List<String> {
        check(Looper.myLooper() == Looper.getMainLooper())
        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        return texts
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is RootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode, texts)
            is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }?.let { texts += it }
        }
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) collect(view.getChildAt(index), texts)
        }
    }

    private fun collect(node: SemanticsNode, texts: MutableList<String>) {
        val config = node.config
        config.getOrNull(SemanticsProperties.Text)?.forEach { text ->
            text.text.takeIf { it.isNotBlank() }?.let { texts += it }
        }
        config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotBlank() }?.let { texts += "[$it]" }
        node.children.forEach { collect(it, texts) }
    }

    companion object {
        private const val STEP_MS = 100L

        /** Wall-clock seconds the start is watched for (`-Dlauncher.seconds=N`). */
        private val runSeconds: Long = System.getProperty("launcher.seconds")?.toLongOrNull() ?: 20L

        private var running: StandInServer? = null

        /** The stand-in server, started on first use. */
        val server: StandInServer
            get() = running ?: StandInServer.fromDataFile().start().also {
                running = it
                // `-Dlauncher.status=MAINTENANCE` starts the app with another application status.
                System.getProperty("launcher.status")?.let { status -> it.setApplicationStatus(status) }
                println("Stand-in CMS at ${it.baseUrl}, status ${it.document(StandInServer.STATUS_PATH)}")
            }

        /** The stand-in runs before the application is created, so the app finds it at once. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            running?.close()
            running = null
        }
    }
}

/** `main` for running the launcher outside Maven's test phase (class path: test + main + dependencies). */
object AppLauncherMain {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(AppLauncher::class.java)
        result.failures.forEach { println(it.trace) }
        println(if (result.wasSuccessful()) "App start: OK" else "App start: FAILED (${result.failureCount})")
        kotlin.system.exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
