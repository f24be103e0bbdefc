// factory.ScopeFactory: kotlinx.coroutines.sync MutexKt.Mutex under an invented readable name.
package factory

import kotlinx.coroutines.sync.Mutex

object ScopeFactory {
    /** Mutex(locked = false). */
    @JvmStatic
    fun newMutex(): Mutex = Mutex()
}
