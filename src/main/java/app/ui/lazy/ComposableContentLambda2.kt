/*
 * Captures every argument of a lazy-list composable call so that it can be replayed later as a
 * Composer lambda, with kind choosing which ProgressIndicator function receives them.
 */
package app.ui.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import w0.RuntimeInternals.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.ProgressIndicator

internal class ComposableContentLambda2(
    private val modifier: Modifier,
    private val state: LazyListState,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val arrangement: Any,
    private val alignment: Any,
    private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean,
    private val content: Function1<*, *>,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changedFlags is ignored, and the captured changed mask has its lowest bit set
     * before updateChangedFlags.
     */
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            // Kind 0 casts arrangement to Arrangement.Vertical and alignment to
            // Alignment.Horizontal, and any other kind uses the Horizontal and Vertical pair, so a
            // mismatched pair throws ClassCastException.
            0 -> ProgressIndicator.determinate(modifier, state, contentPadding, reverseLayout, arrangement as Arrangement.Vertical, alignment as Alignment.Horizontal, flingBehavior, userScrollEnabled, content, composer, updateChangedFlags(changed or 1), defaults)
            else -> ProgressIndicator.indeterminate(modifier, state, contentPadding, reverseLayout, arrangement as Arrangement.Horizontal, alignment as Alignment.Vertical, flingBehavior, userScrollEnabled, content, composer, updateChangedFlags(changed or 1), defaults)
        }
    }
}
