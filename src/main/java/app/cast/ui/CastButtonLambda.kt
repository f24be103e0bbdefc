/*
 * Holds one composable body that draws either a cast button or a selection bar, chosen in invoke
 * by the kind set at construction.
 */
package app.cast.ui

import androidx.compose.runtime.Composer
import app.selection.SelectionState
import kotlin.jvm.internal.Lambda
import selectionbar.SelectionBar
import widgets.CastButton

class CastButtonLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {

    val kind: Int
    /**
     * Read back by kind: kinds 0 and 1 cast it to a click lambda and every other kind casts it to
     * SelectionState, so kind and content must be set to match.
     */
    val content: Any
    val enabled: Boolean
    val changedFlags: Int

    /**
     * Always yields kind 2, which invoke sends to the SelectionBar branch.
     */
    constructor(selection: SelectionState, enabled: Boolean, changedFlags: Int) : super(2) {
        this.kind = 2
        this.content = selection
        this.enabled = enabled
        this.changedFlags = changedFlags
    }

    constructor(enabled: Boolean, onClick: () -> Unit, changedFlags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.enabled = enabled
        this.content = onClick
        this.changedFlags = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> CastButton(
                enabled = enabled,
                onClick = content as () -> Unit,
            )
            1 -> CastButton(
                enabled = enabled,
                onClick = content as () -> Unit,
            )
            else -> SelectionBar(
                selection = content as SelectionState,
                enabled = enabled,
            )
        }
    }
}
