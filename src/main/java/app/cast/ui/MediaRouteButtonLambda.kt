/*
 * Supplies the create and update steps for a media route button, chosen by position: 0 builds a
 * new e_2 from a Context, and any other value updates an e_2 that already exists.
 */
package app.cast.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.mediarouter.app.e_2
import details.findLifecycleOwner
import kotlin.jvm.internal.Lambda
import app.ui4.StateSetterAction

class MediaRouteButtonLambda(
    val enabled: Boolean,
    val clickState: MutableState<Boolean>,
    val position: Int,
) : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(value: Any): Any {
        when (position) {
            // Creates the button view.
            0 -> {
                val context = value as Context
                return e_2(context).apply {
                    if (enabled) {
                        // When enabled, a click goes to a StateSetterAction built on clickState;
                        // when disabled, the listener is cleared so that clicks do nothing.
                        setCustomOnClickListener(StateSetterAction(clickState, 27))
                    } else {
                        setCustomOnClickListener(null)
                    }
                }
            }
            // Updates an existing button view.
            else -> {
                val button = value as e_2
                if (enabled) {
                    button.setCustomOnClickListener(StateSetterAction(clickState, 28))
                } else {
                    button.setCustomOnClickListener(null)
                }
                // Only the update step registers the button as an observer of the lifecycle found
                // for it, and the step is skipped if no owner is found.
                findLifecycleOwner(button)?.lifecycle?.addObserver(button)
                return Unit
            }
        }
    }
}
