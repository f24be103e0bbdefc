// app.movie.ui.ScopeCancellation: the cancellation SuspendInvokeCoroutine hands its captured scope once its block has run.
package app.movie.ui

import java.util.concurrent.CancellationException

/** Cancels a scope whose work is done (no stack trace: it reports no fault). */
class ScopeCancellation : CancellationException("The block of the scope has finished") {
    override fun fillInStackTrace(): Throwable = this
}
