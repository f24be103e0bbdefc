// runtime: readable names that a renamer gave androidx.compose.runtime classes (Composer, ComposerImpl, Applier, DisposableEffectScope, ...); the ComposerImpl members they call are in w0.ext.
package runtime

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** androidx.compose.runtime.Composer. */
typealias Composer = androidx.compose.runtime.Composer

/** androidx.compose.runtime.ComposerImpl, served by the public Composer interface. */
typealias ComposerImpl = androidx.compose.runtime.Composer

typealias DefaultComposer = androidx.compose.runtime.Composer

typealias SlotComposer = androidx.compose.runtime.Composer

/** androidx.compose.runtime.Applier. */
typealias TreeApplier<N> = androidx.compose.runtime.Applier<N>

/** androidx.compose.runtime.MutableState. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** androidx.compose.runtime.State, read through its value. */
typealias StateHolder = androidx.compose.runtime.State<*>

typealias ValueHolder = androidx.compose.runtime.State<*>

/** androidx.compose.runtime.DisposableEffectScope. */
typealias ComposeScope = DisposableEffectScope

/** androidx.compose.runtime.DisposableEffectResult. */
typealias DisposableResult = DisposableEffectResult
