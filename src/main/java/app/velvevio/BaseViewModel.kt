package app.velvevio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * Base of the screen view models: one screen state, one-off events for the screen, and a loading
 * flag that is up while work started through [launchWithLoading] runs.
 *
 * A subclass either hands its writable flow in as [mutableState] (HomeViewModel, PlayerViewModel),
 * which [state] then exposes, or overrides [state] with a flow it keeps itself (the Java view
 * models, whose getState() returns their own field).
 */
abstract class BaseViewModel<S> : ViewModel() {

    protected open val mutableState: MutableStateFlow<S>?
        get() = null

    open val state: StateFlow<S>
        get() = checkNotNull(mutableState) {
            "${javaClass.name} overrides neither state nor mutableState"
        }

    // Buffered, so events sent before the screen collects wait for it; each event reaches one
    // collector.
    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    // Callable from plain code too (HomeViewModel.onEvent). The send runs in the view model scope
    // (Dispatchers.Main.immediate): called on the main thread it starts at once, so events sent
    // there keep their order.
    fun sendEvent(event: Any) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    // The name PlayerViewModel uses for its one-off effects; they go out on the same events flow.
    fun sendEffect(effect: Any) = sendEvent(effect)

    // Counts the running launchWithLoading jobs, so overlapping jobs keep the flag up until the
    // last one ends.
    private val loadingJobs = AtomicInteger()
    private val loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loading.asStateFlow()

    fun launchWithLoading(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch {
            begin()
            try {
                block()
            } finally {
                end()
            }
        }

    // The coroutine frames of this class reach its parts under these names: EmitTrue/EmitFalseContinuation set
    // the loading flag through boolFlow, EmitValueContinuation sends an event through valueFlow, and
    // WithScopeContinuation runs a block between begin() and end().
    internal val boolFlow: FlowCollector<Boolean> = FlowCollector { loading.value = it }
    internal val valueFlow: FlowCollector<Any> = FlowCollector { eventChannel.send(it) }

    internal fun begin() {
        loading.value = loadingJobs.incrementAndGet() > 0
    }

    internal fun end() {
        loading.value = loadingJobs.decrementAndGet() > 0
    }

    // Hook for releasing what a view model holds (e.g. a billing client) when it is cleared.
    protected open fun onDestroy() {}

    override fun onCleared() {
        onDestroy()
    }
}
