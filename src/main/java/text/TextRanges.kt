// text.TextRanges: the end of an androidx.compose.ui.text.TextRange in its packed form (start in the high 32 bits).
package text

object TextRanges {
    @JvmStatic
    fun end(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
}
