// Base of the read-only list iterators over the persistent vector's trie (PersistentVectorIterator, app/persistent): index and
// size bookkeeping.
package app.persistent

internal abstract class TrieIterator<T>(
    var index: Int,
    var size: Int,
) : ListIterator<T> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
