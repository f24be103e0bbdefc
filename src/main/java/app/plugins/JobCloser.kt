/*
 * Runs one of two pipeline interceptor bodies, chosen by the case index fixed at construction.
 * Index 0 reports a failure in the rest of the pipeline to the owner's monitor. Any other index
 * runs the rest of the pipeline under a supervisor job tied to the owner's job. Both rethrow the
 * original failure after handling it.
 */
package app.plugins

import app.auth.AuthConfig
import app.call.ClientCall
import app.defaults.CancelChild
import app.events.VcConfig
import app.lifecycle.JobCompletionHandler
import ktor.internal.ContextHolder
import app.request.NetHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

internal class JobCloser(
    private val owner: PluginOwner,
    private val caseIndex: Int,
) {
    suspend fun invoke(context: ContextHolder, subject: Any?) {
        when (caseIndex) {
            0 -> runPrimary(context)
            else -> runSecondary(context)
        }
    }

    // Proceeds with the pipeline; on failure raises the failure event and rethrows.
    suspend fun runPrimary(context: ContextHolder) {
        val reg = owner.monitor
        try {
            context.proceed()
        } catch (e: Throwable) {
            val event = VcConfig.failureEvent
            (context.subject as ClientCall).response()
            reg.raise(event)
            throw e
        }
    }

    // Runs the rest of the pipeline under a child job that is linked to the owner's job.
    suspend fun runSecondary(context: ContextHolder) {
        val parent = (context.subject as NetHolder).job
        val h = SupervisorJob(parent)
        val ownerJob = owner.coroutineContext[AuthConfig.jobKey] as Job
        // The handler on the owner's job is given h, and h is given that registration's handle, so
        // the two jobs are linked both ways.
        val handle = ownerJob.invokeOnCompletion(JobCompletionHandler(h, 1))
        h.invokeOnCompletion(CancelChild(handle, 1))
        try {
            val a = context.subject as NetHolder
            a.job = h
            context.proceed()
        } catch (e: Throwable) {
            h.completeExceptionally(e)
            throw e
        } finally {
            // This runs even after completeExceptionally, and completing an already completed job
            // has no further effect.
            h.complete()
        }
    }
}
