// v: androidx.compose.animation.core (Animatable, Transition, TwoWayConverter, FiniteAnimationSpec) under obfuscated names.
package v

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter

typealias e_2 = Animatable<*, *>
typealias y1_2 = Transition<*>
typealias d2_2 = TwoWayConverter<*, *>
typealias f0_2 = androidx.compose.animation.core.FiniteAnimationSpec<*>

/**
 * Animatable(initialValue, typeConverter, visibilityThreshold) in its default-argument form: mask bit 2 takes the
 * default (null) threshold, bit 3 the default label.
 */
@Suppress("UNCHECKED_CAST")
fun e_2(initialValue: Any?, typeConverter: TwoWayConverter<*, *>, visibilityThreshold: Any?, mask: Int): Animatable<*, *> =
    Animatable(
        initialValue,
        typeConverter as TwoWayConverter<Any?, AnimationVector>,
        if (mask and 4 != 0) null else visibilityThreshold,
    )

/** Animatable.targetValue. */
fun Animatable<*, *>.d(): Any? = targetValue

/** Animatable.animateTo(targetValue) with the default spec, initial velocity and no end listener. */
@Suppress("UNCHECKED_CAST")
suspend fun Animatable<*, *>.c(targetValue: Any?) = (this as Animatable<Any?, AnimationVector>).animateTo(targetValue)

/** Animatable.snapTo(targetValue). */
@Suppress("UNCHECKED_CAST")
suspend fun Animatable<*, *>.f(targetValue: Any?) = (this as Animatable<Any?, AnimationVector>).snapTo(targetValue)

/** Transition.currentState. */
fun Transition<*>.c(): Any? = currentState

/** Transition.segment. */
fun Transition<*>.f(): Transition.Segment<*> = segment

/** Transition.targetState. */
fun Transition<*>.g(): Any? = targetState
