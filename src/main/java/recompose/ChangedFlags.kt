// recompose.ChangedFlags: androidx.compose.runtime's updateChangedFlags under an invented readable name.
package recompose

object ChangedFlags {
    /** updateChangedFlags(flags), as a restart lambda passes its stored flags on. */
    @JvmStatic
    fun update(flags: Int): Int = w0.RuntimeInternals.updateChangedFlags(flags)
}
