/*
 * Creates a new single-threaded scheduled executor on each call.
 */
package cytelin

import java.util.concurrent.Executors

internal object SchedulerFactory : () -> Any {
    override fun invoke(): Any {
        return Executors.newSingleThreadScheduledExecutor()
    }
}
