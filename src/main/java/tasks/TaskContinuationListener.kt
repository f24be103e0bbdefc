/*
 * Resumes a suspended coroutine when a Play services Task completes, passing along the task's
 * exception, cancellation or result.
 */
package tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class TaskContinuationListener(
    val continuation: CancellableContinuation<Any?>
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        if (exception != null) {
            continuation.resumeWithException(exception)
        } else if (task.isCanceled) {
            continuation.cancel()
        } else {
            // The result is read only after both checks, since Task.getResult throws for failed or
            // canceled tasks.
            continuation.resume(task.result)
        }
    }
}
