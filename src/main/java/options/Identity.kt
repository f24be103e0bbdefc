/*
 * Type transform that returns the given node itself, unchanged.
 */
package options

import types.TypeNode

object Identity : (TypeNode) -> TypeNode {
    override fun invoke(p1: TypeNode): TypeNode = p1
}
