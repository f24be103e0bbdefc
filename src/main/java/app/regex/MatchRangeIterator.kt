/*
 * Splits text lazily into the ranges between matches. Each step asks the finder for the next match
 * from searchIndex and yields the text from the end of the previous match up to that match.
 * hasNext and next share one cached result guarded by state, so either can be called first, and
 * repeated hasNext calls do not advance.
 */
package app.regex

internal class MatchRangeIterator(private val input: MatchInput) : Iterator<IntRange> {
    private var matchCount = 0
    private var matchStart: Int = input.startIndex.coerceIn(0, input.text.length)
    private var searchIndex: Int = matchStart
    private var currentRange: IntRange? = null

    // -1 = not calculated, 0 = done, 1 = found
    private var state: Int = -1

    private fun calculateNext() {
        // A negative searchIndex means the final piece has already been yielded.
        if (searchIndex < 0) {
            state = 0
            currentRange = null
            return
        }
        // Once the limit is reached, the rest of the text becomes the last piece. For example,
        // limit 2 on "a,b,c" yields 0..0 and then 2..4.
        if (input.limit > 0 && ++matchCount >= input.limit || searchIndex > input.text.length) {
            currentRange = matchStart..input.text.lastIndex
            searchIndex = -1
        } else {
            val match = input.finder(input.text, searchIndex)
            if (match == null) {
                currentRange = matchStart..input.text.lastIndex
                searchIndex = -1
            } else {
                val (index, length) = match
                currentRange = matchStart until index
                matchStart = index + length
                // An empty match moves the search forward by one so the same position is not
                // matched forever. For example, an empty match at 3 sets matchStart to 3 and
                // searchIndex to 4.
                searchIndex = matchStart + if (length == 0) 1 else 0
            }
        }
        state = 1
    }

    override fun next(): IntRange {
        if (state == -1) {
            calculateNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = currentRange!!

        // Clean next to avoid keeping reference on yielded instance
        currentRange = null
        state = -1

        return result
    }

    override fun hasNext(): Boolean {
        if (state == -1) {
            calculateNext()
        }
        return state == 1
    }
}
