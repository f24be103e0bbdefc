/*
 * Acts as a click callback that forwards its stored Action, sets the first Boolean state to true,
 * and then copies the action's isFavorite flag into the second state. The stored action is cast to
 * Action.Favorite.
 */
package app.details.ui

import androidx.compose.runtime.MutableState
import app1001.common.domain.model.Action

internal class FavoriteToggleHandler(
    private val onAction: (Action) -> Unit,
    private val isFavoriteState: Action,
    private val sequenceIndex: MutableState<Boolean>,
    private val retryCount: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onAction(isFavoriteState)
        sequenceIndex.value = true

        retryCount.value = (isFavoriteState as Action.Favorite).isFavorite
    }
}
