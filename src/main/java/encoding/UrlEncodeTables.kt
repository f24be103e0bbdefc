// encoding.UrlEncodeTables: the byte tables of Ktor's encodeURLQueryComponent (private in io.ktor.http's Codecs.kt):
// the URL alphabet, the symbols a URL's protocol part keeps, and a byte's percent form.
package encoding

object UrlEncodeTables {
    @JvmField
    val unreservedSet: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()

    @JvmField
    val safeSet: Set<Byte> = listOf(
        ':', '/', '?', '#', '[', ']', '@', '!', '$', '&', '\'', '(', ')', '*', ',', ';', '=', '-', '.', '_', '~', '+',
    ).map { it.code.toByte() }.toSet()

    /** "%" and the byte's two upper-case hex digits. */
    @JvmStatic
    fun hex(byte: Byte): String {
        val code = byte.toInt() and 0xff
        return "%" + "0123456789ABCDEF"[code shr 4] + "0123456789ABCDEF"[code and 0x0f]
    }
}
