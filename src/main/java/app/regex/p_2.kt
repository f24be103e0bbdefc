// app.regex.p_2: kotlin.text.StringsKt (R8-merged statics) under its obfuscated name; only the members callers use.
package app.regex

object p_2 {
    /** split$default(text, delimiters, ignoreCase = false, limit, mask). */
    @JvmStatic
    fun X1(text: CharSequence, delimiters: Array<String>, limit: Int, mask: Int): List<String> =
        text.split(*delimiters, ignoreCase = false, limit = limit)

    /** removePrefix(text, prefix), with the prefix first as R8 kept it. */
    @JvmStatic
    fun N1(prefix: String, text: String): String = text.removePrefix(prefix)

    /** startsWith(text, prefix, ignoreCase). */
    @JvmStatic
    fun p1(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** replace(text, oldValue, newValue, ignoreCase = false). */
    @JvmStatic
    fun R1(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue, false)

    /** encodeToByteArray(text): its UTF-8 bytes. */
    @JvmStatic
    fun s1(text: String): ByteArray = text.encodeToByteArray()
}
