// The state of a container page as a whole (app.container.ContainerViewModel's state, read by ContainerScreen).
package app.state

data class ScreenState(
    /** Every container failed to load. */
    val isError: Boolean = false,
    /** Every container finished loading and none has items. */
    val hasNoContent: Boolean = false,
    /** The page draws under the status bar and pads its content by it. */
    val withStatusBarPadding: Boolean = false,
) {
    companion object {
        @JvmField
        val DEFAULT = ScreenState()
    }
}
