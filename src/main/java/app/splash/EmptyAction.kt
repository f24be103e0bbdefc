/*
 * Holds a shared no-argument lambda that does nothing when called.
 */
package app.splash

val EmptyAction: () -> Unit = { }
