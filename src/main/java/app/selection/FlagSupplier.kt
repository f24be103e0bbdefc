/*
 * Each time it is called, reports whether the source's current position is set, reading that
 * position fresh.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.selection

import app.compose.view.ComposeNodeSetter

class FlagSupplier(
    private val source: PositionSource,
    private val kind: Int
) : () -> Boolean {
    override fun invoke(): Boolean = ComposeNodeSetter.isPositionSet(source.position())
}
