/*
 * Supplies a new empty LinkedHashMap on each call, keeping insertion order.
 */
package cytelin

internal object EmptyMapFactory : () -> MutableMap<Any, Any> {
    override fun invoke(): MutableMap<Any, Any> {
        return LinkedHashMap()
    }
}
