/*
 * Zero-argument callback that sends onAction a PlayTrailer action for the captured show, with its
 * flag argument set to true.
 */
package app.contentdetail.ui2

import app1001.common.domain.model.Action
import app1001.common.domain.model.Show

internal class PlayTrailerAction(private val onAction: Function1<Action, Unit?>, private val show: Show) : Function0<Unit> {
    override fun invoke() {
        onAction.invoke(Action.PlayTrailer(show, true))
    }
}
