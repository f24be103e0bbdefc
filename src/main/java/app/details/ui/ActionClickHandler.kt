/*
 * Acts as a no-argument click callback that passes its stored Action to onAction every time it is
 * invoked.
 */
package app.details.ui

import app1001.common.domain.model.Action

internal class ActionClickHandler(
    private val onAction: (Action) -> Unit,
    private val autoScrollDelay: Action,
    private val eventName: Int,
) : () -> Unit {
    override fun invoke() {
        onAction(autoScrollDelay)
    }
}
