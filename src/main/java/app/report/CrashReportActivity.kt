// app.report.CrashReportActivity / ReportContext: the Facebook SDK's crash report (com.facebook.internal.instrument.
// InstrumentData and its Type) under the names that app/crash/CrashHandler.kt uses.
package app.report

import com.facebook.internal.instrument.InstrumentData

typealias ReportContext = InstrumentData.Type

/** A report of [throwable] of [type]; [show] writes it to the SDK's instrument report directory for the next upload. */
class CrashReportActivity(private val throwable: Throwable, private val type: ReportContext) {
    fun show() {
        InstrumentData.Builder.build(throwable, type).save()
    }
}
