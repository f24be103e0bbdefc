/*
 * Passes the callback a value read from the captured PlayerViewState: kind 0 passes the negated
 * isAutoPlayNext (true gives false), any other kind passes introEndTimeMs.
 */
package app.player

class ToggleAction(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
    private val state: PlayerViewState,
) : () -> Unit {

    override operator fun invoke() {
        when (kind) {
            0 -> {
                val isAutoPlay = !state.isAutoPlayNext
                callback.invoke(isAutoPlay)
            }
            else -> {
                val introEndTime = state.introEndTimeMs
                callback.invoke(introEndTime)
            }
        }
    }
}
