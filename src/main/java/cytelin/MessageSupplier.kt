/*
 * Builds a log message from a value, chosen by kind: 0 returns the value unchanged, 1 reports a
 * missing event storage file, and every other kind reports missing stored data for the value.
 */
package cytelin

class MessageSupplier(private val value: String, private val kind: Int) :
    () -> String {
    override fun invoke(): String =
        when (kind) {
            0 -> value
            1 -> {
                "Event storage file not found: $value"
            }
            2 -> {
                "Unable to locate stored data for $value"
            }
            3 -> {
                "Unable to locate stored data for $value"
            }
            else -> "Unable to locate stored data for $value"
        }


}
