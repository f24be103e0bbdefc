// observer.ApplicationObserver: the app's process-lifecycle observer (androidx.lifecycle.DefaultLifecycleObserver).
package observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Watches the whole process (registered on ProcessLifecycleOwner by the application). Each time
 * the app comes back to the foreground after it went to the background, accessFlow emits true, so
 * that screens refresh their state.
 */
@Singleton
class ApplicationObserver @Inject constructor() : DefaultLifecycleObserver {

    private val _accessFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val accessFlow: SharedFlow<Boolean> = _accessFlow.asSharedFlow()

    var isInForeground: Boolean = false
        private set

    private var wasInBackground = false

    override fun onStart(owner: LifecycleOwner) {
        isInForeground = true
        if (wasInBackground) {
            wasInBackground = false
            _accessFlow.tryEmit(true)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        isInForeground = false
        wasInBackground = true
    }
}
