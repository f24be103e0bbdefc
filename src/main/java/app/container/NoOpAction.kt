/*
 * Shared do-nothing callback, used as the default for optional actions.
 */
package app.container

internal val NoOpAction: () -> Unit = {}
