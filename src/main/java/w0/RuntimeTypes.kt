// w0: androidx.compose.runtime types (Composer, ComposerImpl, State, MutableState, Applier, ...) under their obfuscated names.
package w0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** androidx.compose.runtime.Composer. */
typealias Composer = androidx.compose.runtime.Composer

/**
 * androidx.compose.runtime.ComposerImpl, as its callers cast it; the public Composer interface
 * serves it, and its renamed members (B, Q, W, s, L, g0 ...) are in w0.ext.
 */
typealias o_2 = androidx.compose.runtime.Composer

/** androidx.compose.runtime.ComposerImpl under its readable name; served by Composer like o_2. */
typealias ComposerImpl = androidx.compose.runtime.Composer

/** androidx.compose.runtime.Applier. */
typealias e_2<N> = androidx.compose.runtime.Applier<N>

typealias Applier<N> = androidx.compose.runtime.Applier<N>

/** androidx.compose.runtime.State. */
typealias m3_2<T> = androidx.compose.runtime.State<T>

/** androidx.compose.runtime.MutableState. */
typealias i1_2<T> = androidx.compose.runtime.MutableState<T>

/** androidx.compose.runtime.MutableIntState (mutableIntStateOf). */
typealias f1_2 = androidx.compose.runtime.MutableIntState

/** The MutableIntState implementation (its j/k = intValue get/set are in w0.ext). */
typealias t2_2 = androidx.compose.runtime.MutableIntState

/** androidx.compose.runtime.CompositionLocalMap (ComposerImpl.currentCompositionLocalMap). */
typealias p1_2 = androidx.compose.runtime.CompositionLocalMap

/** androidx.compose.runtime.SkippableUpdater. */
typealias l2_2<T> = androidx.compose.runtime.SkippableUpdater<T>

/** androidx.compose.runtime.ProduceStateScope, as produceState hands it to its producer. */
typealias r1_2 = androidx.compose.runtime.ProduceStateScope<Any?>

/** The ProduceStateScope implementation, written through as a MutableState. */
typealias s1_2 = androidx.compose.runtime.MutableState<Any?>

/** androidx.compose.runtime.DisposableEffectScope. */
typealias n0_2 = DisposableEffectScope

typealias EffectScope = DisposableEffectScope

typealias ComposeScope = DisposableEffectScope

/** androidx.compose.runtime.DisposableEffectResult. */
typealias m0_2 = DisposableEffectResult
