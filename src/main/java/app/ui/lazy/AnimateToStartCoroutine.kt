/*
 * Springs the list state's animatable to 0f with stiffness 400 and threshold 0.5, suspending until
 * it settles.
 */
package app.ui.lazy

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring

internal suspend fun LazyListState.animateToStart() {
    animatable.animateTo(
        targetValue = 0f,
        animationSpec = spring(
            stiffness = 400f,
            visibilityThreshold = 0.5f,
        ),
        sequentialAnimation = true,
    )
}
