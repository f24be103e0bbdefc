/*
 * Holds a shared no-argument lambda whose call has no effect.
 */
package app.splash

val EmptyCallback: () -> Unit = { }
