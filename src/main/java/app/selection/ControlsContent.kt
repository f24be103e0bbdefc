/*
 * Holds the arguments for a handle call so that it can run later as a composable lambda. invoke
 * forwards all of them, in order, to HandleSupport.handle. It sets bit 0 of the stored changed
 * flags and passes defaults unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.selection

import kotlin.jvm.internal.HandleSupport
import recompose.ChangedFlags
import runtime.Composer
import style.Direction
import ui.Modifier

class ControlsContent(
    private val provider: PositionSource,
    private val selected: Boolean,
    private val direction: Direction,
    private val active: Boolean,
    private val size: Long,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        HandleSupport.handle(
            provider, selected, direction, active, size, modifier, composer,
            ChangedFlags.update(changed or 1), defaults
        )
    }
}
