package app.regex

/**
 * The ranges of [text] between the delimiters that [finder] locates, searched from [startIndex];
 * [finder] returns the (index, length) of the next delimiter at or after the given index, or null
 * when there is none. A positive [limit] caps the number of ranges, the last one taking the rest of
 * the text.
 */
internal class MatchInput(
    val text: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val finder: CharSequence.(currentIndex: Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = MatchRangeIterator(this)
}
