/*
 * Calls the stored callback with false when kind is 0 and with true for any other kind.
 */
package app.dialogs

class BooleanCallbackAction(
    val kind: Int,
    val callback: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback.invoke(false)
            else -> callback.invoke(true)
        }
    }
}
