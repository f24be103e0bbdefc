// app.util.StdlibHelpers: kotlin.collections CollectionsKt.listOf under an invented readable name.
package app.util

object StdlibHelpers {
    /** CollectionsKt.listOf(vararg elements). */
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = kotlin.collections.listOf(*elements)
}
