// androidx.compose.ui: Composer.materializeModifier (the modifier that a hand-expanded layout node is given), for
// decompiled Kotlin callers; it hands on to the library through UiCalls.
package androidx.compose.ui

import androidx.compose.runtime.Composer

/** Composer.materializeModifier(modifier) in its compiled form. */
fun Composer.materializeModifier(modifier: Modifier): Modifier = UiCalls.materializeModifier(this, modifier)
