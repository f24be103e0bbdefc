/*
 * Wraps a CustomMediaController as a no-argument callback. Id 0 fires onVisibilityChanged, 1 fires
 * onTimeUpdate and any other id fires onSeekRequest. A null handler is skipped.
 */
package app.player

class CallbackInvoker(
    val controller: CustomMediaController,
    val id: Int,
) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> controller.onVisibilityChanged?.invoke()
            1 -> controller.onTimeUpdate?.invoke()
            else -> controller.onSeekRequest?.invoke()
        }
    }
}
