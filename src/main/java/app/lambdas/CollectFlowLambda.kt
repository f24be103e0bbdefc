// The details view models' login follower (built by app/flow2/PremiumViewModel.java).
package app.lambdas

import app.flow2.BaseDetailsViewState
import app.flow2.PremiumViewModel
import app1001.common.domain.model.AuthState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Collects the stored user's auth state ([upstream], mode 5) and keeps the view model's login state in step with it:
 * signed in or not, as the detail screens read it from baseState.
 */
class CollectFlowLambda(private val mode: Int, private val upstream: Flow<*>, private val viewModel: PremiumViewModel) : Flow<Unit> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect { value ->
            val loggedIn = (value as? AuthState)?.isLoggedIn() ?: false
            (viewModel.baseStateFlow as MutableStateFlow<Any?>).value = BaseDetailsViewState(loggedIn)
            collector.emit(Unit)
        }
    }
}
