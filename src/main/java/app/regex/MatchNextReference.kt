/*
 * Function value that steps a match result on to the next match, or to null.
 */
package app.regex

internal object MatchNextReference : kotlin.jvm.functions.Function1<MatchResult, MatchResult?> {
    override fun invoke(p1: MatchResult): MatchResult? {
        return p1.next()
    }
}
