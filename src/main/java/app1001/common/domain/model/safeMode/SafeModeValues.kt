/*
 * Turns text or a boolean into one of the two safe mode states.
 */
package app1001.common.domain.model.safeMode

enum class SafeModeValues {
    OFF,
    ON;


    companion object {
        fun valueFor(safeModeString: String?): SafeModeValues {
            // Matching ignores case, so "on" gives ON; null or any unknown text falls back to OFF.
            return entries.firstOrNull { it.name.equals(safeModeString, ignoreCase = true) } ?: OFF
        }
        fun valueFor(safeModeBoolean: Boolean) = when (safeModeBoolean) {
            false -> OFF
            true -> ON
        }
    }
}
