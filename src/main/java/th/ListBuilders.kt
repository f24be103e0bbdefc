// th.ListBuilders: kotlin.collections CollectionsKt.listOf under an invented readable name.
package th

object ListBuilders {
    /** CollectionsKt.listOf(element). */
    @JvmStatic
    fun <T> singletonList(element: T): List<T> = kotlin.collections.listOf(element)

    /** CollectionsKt.listOf(vararg elements). */
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = kotlin.collections.listOf(*elements)
}
