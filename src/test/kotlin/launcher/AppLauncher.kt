// Launcher: starts the stand-in server (stubs/server), then the real application and its main activity under
// Robolectric, and prints what the screen shows as the start goes on. Run:
//   mvn -B test -Dtest=AppLauncher [-Dlauncher.seconds=N] [-Dlauncher.status=MAINTENANCE] [-Dlauncher.offline=true]
//       [-Dlauncher.tap="Start watching for free"]
package launcher

import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        val app = RunningApp(online = System.getProperty("launcher.offline") != "true")
        // Texts to tap, in order, once each shows (a user's taps, e.g. past onboarding).
        val taps = System.getProperty("launcher.tap")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
            .orEmpty().toMutableList()
        var shown = emptyList<String>()
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(runSeconds)
        while (System.nanoTime() < deadline) {
            app.step()
            val screen = app.texts()
            if (screen != shown) {
                shown = screen
                println("---- screen at ${app.elapsed} ms ----")
                screen.forEach { println("  $it") }
            }
            if (taps.isNotEmpty() && taps[0] in screen && app.tap(taps[0])) {
                println("---- tapped \"${taps.removeAt(0)}\" ----")
            }
        }
        println("---- requests to the stand-in server ----")
        server.requests.forEach { println("  $it") }
        println("---- final screen ----")
        shown.forEach { println("  $it") }
        assertTrue("the screen shows no text", shown.isNotEmpty())
        app.close()
    }

    companion object {
        /** Wall-clock seconds the start is watched for (`-Dlauncher.seconds=N`). */
        private val runSeconds: Long = System.getProperty("launcher.seconds")?.toLongOrNull() ?: 20L

        private var running: StandInServer? = null

        /** The stand-in server, started on first use. */
        val server: StandInServer
            get() = running ?: StandInServer.fromDataFile().start().also {
                running = it
                // `-Dlauncher.status=MAINTENANCE` starts the app with another application status.
                System.getProperty("launcher.status")?.let { status -> it.setApplicationStatus(status) }
                println("Stand-in server at ${it.baseUrl}, status ${it.document(StandInServer.STATUS_PATH)}")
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
