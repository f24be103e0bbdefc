/*
 * Recomputes a maximum over the owner's current items on every call, with nothing cached between
 * calls. Both branches run the same scan: keep the first item, replace it whenever a later item
 * scores strictly higher, then read the winner's score again.
 */
package app.layout

/**
 * Returns the highest first score (kind 0) or second score (any other kind)
 * among the owner's items, or 0 when there are no items.
 */
class MaxValueLambda(val owner: ListBasedSelector, val kind: Int) : Function0<Float> {
    override fun invoke(): Float {
        var best: ScoredItem? = null
        val items = owner.items
        var max = 0.0f

        when (kind) {
            0 -> {
                if (items.isNotEmpty()) {
                    // Seeding with index 0 lets the loop start at 1; with one item the range 1..0
                    // is empty and that item wins.
                    var maxItem = items[0]
                    var maxValue = maxItem.source.firstScore()
                    val last = items.lastIndex
                    for (i in 1..last) {
                        val item = items[i]
                        val value = item.source.firstScore()
                        // Strict less-than keeps the earlier item on ties, e.g. scores 3, 5, 5
                        // pick index 1.
                        if (maxValue.compareTo(value) < 0) {
                            maxItem = item
                            maxValue = value
                        }
                        if (i == last) break
                    }
                    best = maxItem
                }
                // The winner's score is read again rather than reusing maxValue; with no items
                // best stays null and the initial 0 is returned.
                max = best?.source?.firstScore() ?: run { max }
                return max
            }
            else -> {
                if (items.isNotEmpty()) {
                    var maxItem = items[0]
                    var maxValue = maxItem.source.secondScore()
                    val last = items.lastIndex
                    for (i in 1..last) {
                        val item = items[i]
                        val value = item.source.secondScore()
                        if (maxValue.compareTo(value) < 0) {
                            maxItem = item
                            maxValue = value
                        }
                        if (i == last) break
                    }
                    best = maxItem
                }
                max = best?.source?.secondScore() ?: run { max }
                return max
            }
        }
    }
}
