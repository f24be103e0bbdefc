// jobs.CoroutineUtils: kotlinx.coroutines SupervisorJob() under an invented readable name.
package jobs

import kotlinx.coroutines.CompletableJob

object CoroutineUtils {
    /** SupervisorKt.SupervisorJob(), the same merged call as ud.a.o. */
    @JvmStatic
    fun newJob(): CompletableJob = ud.a.o()
}
