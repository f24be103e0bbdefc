/*
 * Walks the cause chain of an uncaught throwable, looking for any stack frame accepted by l_2.U.
 * When a frame matches, it passes the original throwable to k_2.q and shows a CrashReportActivity
 * for it. In every case it then hands the crash to the handler captured at construction. The
 * companion holds a tag and an instance slot that nothing in this class assigns.
 */
package app.crash

import app.report.CrashReportActivity
import app.report.ReportContext

import kotlin.jvm.internal.k_2
import kotlin.jvm.internal.l_2

class CrashHandler(
    private val previousHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        var previous: Throwable? = null
        var exception: Throwable? = e
        var thrownBySdk = false
        // The identity check against previous ends the walk when a throwable names itself as its
        // cause. A null cause ends it at the bottom of the chain.
        while (exception != null && exception !== previous) {
            if (exception.stackTrace.any { l_2.U(it) }) {
                thrownBySdk = true
                break
            }
            previous = exception
            exception = exception.cause
        }

        // Report the crash only when a frame somewhere in the cause chain matched
        if (thrownBySdk) {
            k_2.q(e)
            CrashReportActivity(e, ReportContext.CrashReport).show()
        }

        // Delegation runs whether or not a report was shown; when no earlier handler was captured,
        // nothing further runs here.
        previousHandler?.uncaughtException(t, e)
    }

    companion object {
        val tag = CrashHandler::class.java.canonicalName
        var instance: CrashHandler? = null
    }
}
