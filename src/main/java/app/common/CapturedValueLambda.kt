// A callback that hands back the value it captured (built by app/flow2/StartWatchEventAction.kt for the tracker's
// logFirstStartWatchEvent, with the asset).
package app.common

/** Returns [value]; [kind] names the call site (19: the asset whose watch starts). */
class CapturedValueLambda(private val value: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = value
}
