/*
 * A suspending task that passes the current asset's playback position and duration to
 * vm.sessionRepository, rounding positions near the end up to the full duration.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

class SaveProgressCoroutine(
    val pos: Long,
    val duration: Long,
    val vm: PlayerViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns without saving when no media or asset is loaded.
        val media = vm.uiState.value.media ?: return
        val asset = media.asset ?: return

        // Past 90% the item is stored as fully watched
        val pct = pos.toFloat() / duration.toFloat()
        // For example, pos 950 of 1000 gives 0.95 and stores 1000, while exactly 0.9 keeps pos. A
        // zero duration stores 0 either way.
        val finalPos = if (pct > 0.9f) duration else pos
        vm.sessionRepository(asset, finalPos, duration)
    }
}
