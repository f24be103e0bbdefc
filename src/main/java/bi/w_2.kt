// bi.w_2: kotlin.collections.EmptyList (the shared empty list) under its obfuscated name.
package bi

object w_2 {
    /** EmptyList, as emptyList() returns it. */
    @JvmField
    val a_2: List<Nothing> = emptyList()
}

/** CollectionsKt.toList (app.content2.EpisodeUseCase imports it as bi.d3). */
fun <T> Iterable<T>.d3(): List<T> = toList()
