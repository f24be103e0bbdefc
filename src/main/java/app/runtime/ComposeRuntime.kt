// app.runtime: readable names that a renamer gave androidx.compose.runtime classes (Composer, ComposerImpl, Applier); the ComposerImpl members they call are in w0.ext.
package app.runtime

/** androidx.compose.runtime.Composer. */
typealias Composer = androidx.compose.runtime.Composer

/** androidx.compose.runtime.ComposerImpl, served by the public Composer interface. */
typealias ComposerImpl = androidx.compose.runtime.Composer

/** androidx.compose.runtime.Applier. */
typealias Applier<N> = androidx.compose.runtime.Applier<N>
