/*
 * Runs block(argument), then hands the stored scope, not the receiver, to po.b_2.y with a new
 * ScopeCancellation.
 */
package app.movie.ui

class SuspendInvokeCoroutine(
    @JvmField val block: suspend (Any?) -> Any?,
    @JvmField val argument: Any?,
    @JvmField val scope: el.e0_2,
) : suspend (el.e0_2) -> Unit {

    override suspend fun invoke(receiver: el.e0_2) {
        block(argument)
        po.b_2.y(scope, ScopeCancellation())
    }
}
