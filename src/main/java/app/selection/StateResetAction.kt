/*
 * Runs one selection command per kind (0 cut, 1 copy with false, 2 paste, any other kind select
 * all) and then sets the menu status to closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.selection

import contextmenu.ClosedStatus
import contextmenu.MenuState

class StateResetAction(
    val flow: MenuState,
    val callback: SelectionController,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> invokeReset()
            1 -> invokeReset()
            2 -> invokeReset()
            else -> invokeReset()
        }
    }

    fun invokeReset() {
        val closed = ClosedStatus
        when (kind) {
            0 -> {
                // The status changes only after the command returns, so a command that throws
                // leaves the menu status as it was.
                callback.cut()
                flow.status = closed
            }
            1 -> {
                callback.copy(false)
                flow.status = closed
            }
            2 -> {
                callback.paste()
                flow.status = closed
            }
            else -> {
                callback.selectAll()
                flow.status = closed
            }
        }
    }
}
