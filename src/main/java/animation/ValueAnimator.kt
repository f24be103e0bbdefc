// animation.ValueAnimator: androidx.compose.animation.core.Animatable of an Offset (the selection magnifier's animated
// position) under an invented readable name.
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

typealias ValueAnimator = Animatable<Offset, AnimationVector2D>
