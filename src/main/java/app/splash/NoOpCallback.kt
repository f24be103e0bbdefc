/*
 * Holds a parameterless lambda that returns Unit and does nothing.
 */
package app.splash

val NoOpCallback: () -> Unit = { }
