// Creates the shared id counter (read through cytelin/IdCounter.java's lazy).
package cytelin

import java.util.concurrent.atomic.AtomicInteger

/**
 * Starts the counter at 0, so the first IdCounter.nextId() call hands out 1.
 */
object CounterInitializer : () -> AtomicInteger {
    override fun invoke(): AtomicInteger = AtomicInteger(0)
}
