package app.movie.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

// Animates the overlay to fully shown or fully hidden, then runs the callback.
class FadeAnimationCoroutine(
    val fadeOverlay: Animatable<Float, AnimationVector1D>,
    val isIdAnimation: Boolean,
    val animation: AnimationSpec<Float>,
    val onFinished: Function0<*>
) : suspend (CoroutineScope) -> Unit {

    /**
     * animateTo suspends until the target is reached; if the coroutine is cancelled first,
     * onFinished is not run.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The target is 1 when the flag is set and 0 otherwise.
        fadeOverlay.animateTo(if (isIdAnimation) 1.0f else 0.0f, animation)
        onFinished.invoke()
    }
}
