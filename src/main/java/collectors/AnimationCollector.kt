// collectors.AnimationCollector: the collector of Compose foundation's rememberAnimatedMagnifierPosition: each new target
// position animates the magnifier there (app.selection.PositionSeeker) when both it and the current position are
// specified, and snaps there otherwise.
package collectors

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import animation.ValueAnimator
import app.selection.PositionSeeker
import geometry.packed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AnimationCollector(
    private val kind: Int,
    private val animator: ValueAnimator,
    private val scope: CoroutineScope,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val target = value as Offset
        if (target.isSpecified && animator.value.isSpecified) {
            scope.launch(block = PositionSeeker(animator, target.packed))
        } else {
            animator.snapTo(target)
        }
    }
}
