/*
 * Calls dd.j_2.O with a SourceReaderLambda and a SourceCollectLambda built on the same owner; only
 * the collector receives block.
 */
package app.movie.ui

class SuspendCollectLambda(
    val owner: CollectSource,
    val block: Function3<*, *, *, *>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val source = owner
        dd.j_2.O(SourceReaderLambda(source, 1), SourceCollectLambda(source, null, block))
    }
}
