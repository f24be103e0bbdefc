/*
 * Function reference that forwards each PlayerEvent to the receiver view model's handleEvent. Both
 * variant values take the same path, so variant does not change the call.
 */
package app.player

import kotlin.jvm.internal.FunctionReferenceImpl
import m8.PlayerEvent

class PlayerEventHandler(
    viewModel: PlayerViewModel,
    val variant: Int,
) : FunctionReferenceImpl(
    1,
    viewModel,
    PlayerViewModel::class.java,
    "processEvent",
    "processEvent(Lapp1001/common/player/PlayerEvent;)V",
    0,
), (PlayerEvent) -> Any? {

    override fun invoke(event: PlayerEvent) {
        when (variant) {
            0 -> (receiver as PlayerViewModel).handleEvent(event)
            else -> (receiver as PlayerViewModel).handleEvent(event)
        }
    }

}
