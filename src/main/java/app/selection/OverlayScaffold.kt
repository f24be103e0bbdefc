/*
 * Provides the given view settings to a nested OverlayContent, which receives the size, side,
 * modifier and source unchanged. The content lambda is made through ComposableLambdas.create with
 * a fixed key. The same skip rule as OverlayContent applies: when the low two bits of changed are
 * 2 and the composer can skip, nothing is provided.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.selection

import lambdas.ComposableLambdas
import platform.UiLocals
import platform.ViewSettings
import runtime.Composer
import runtime.DefaultComposer
import state.StateHelpers
import ui.Modifier
import w0.ext.*

class OverlayScaffold(
    private val settings: ViewSettings,
    private val size: Long,
    private val isStart: Boolean,
    private val modifier: Modifier,
    private val source: PositionSource
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && (composer as DefaultComposer).canSkip()) {
            (composer as DefaultComposer).skipToEnd()
        } else {
            StateHelpers.provide(
                UiLocals.SETTINGS.provides(settings),
                ComposableLambdas.create(-1426434671, OverlayContent(size, isStart, modifier, source), composer),
                composer,
                56
            )
        }
    }
}
