// bi.w_2: kotlin.collections.EmptyList (the shared empty list) under its obfuscated name.
package bi

object w_2 {
    /** EmptyList, as emptyList() returns it. */
    @JvmField
    val a_2: List<Nothing> = emptyList()
}
