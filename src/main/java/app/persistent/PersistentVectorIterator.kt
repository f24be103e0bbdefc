/*
 * Iterates a persistent vector stored as a trie of 32-slot arrays. path holds one node per level,
 * with the root at path[0] and the leaf holding the current element at path[height - 1]. The
 * constructor fills path for the start index, and next and previous refill only the levels whose
 * 5-bit index slice rolled over.
 */
package app.persistent

internal class PersistentVectorIterator<T>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    private var height: Int,
) : TrieIterator<T>(index, size) {

    private var path: Array<Any?> = arrayOfNulls(height)

    private var atEnd = index == size

    init {
        path[0] = root
        // At the end no element sits at index, so the path is built for index - 1, and previous
        // can return that element straight from current.
        val i = index - if (atEnd) 1 else 0
        fillPath(i, 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun current(): T {
        return (path[height - 1] as Array<T>)[
                index and 0x1f
        ]
    }

    // Walks down from the given level, picking the child for each 5-bit slice of the index
    @Suppress("UNCHECKED_CAST")
    private fun fillPath(
        index: Int,
        shift: Int,
    ) {
        var currentShift = (height - shift) * 5

        for (i in shift until height) {
            val array = path[i - 1]
            val offset = (index shr currentShift) and 0x1F

            path[i] = (array as Array<Any?>)[offset]

            currentShift -= 5
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        val result = current()

        index++
        if (index == size) {
            atEnd = true
            return result
        }

        // Count how many trailing levels rolled over to zero; those need refilling
        var shift = 0
        var currentIndex = index

        // From 31 to 32 with height 3, the lowest slice is 0, so shift becomes 5. The next slice,
        // 1, stops the loop, and fillPath(32, 2) replaces path[2] with child 1 of path[1].
        while ((currentIndex shr shift) and 0x1F == 0) {
            shift += 5
        }

        if (shift > 0) {
            fillPath(currentIndex, height - 1 - (shift / 5) + 1)
        }

        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun previous(): T {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }

        index--

        if (atEnd) {
            atEnd = false
            return current()
        }

        // Count how many trailing levels wrapped to the last slot; those need refilling
        var shift = 0
        var currentIndex = index

        while ((currentIndex shr shift) and 0x1F == 31) {
            shift += 5
        }

        if (shift > 0) {
            fillPath(currentIndex, height - 1 - (shift / 5) + 1)
        }

        return current()
    }
}
