package app.auth.otp

import kotlinx.coroutines.flow.FlowCollector
import ui.Messages

internal class AssetListCollector(val host: AppNavigator) : FlowCollector<List<*>> {
    /**
     * An empty list is ignored; a non-empty one has only its first element passed on before the
     * collector throws.
     */
    override suspend fun emit(value: List<*>) {
        if (value.isNotEmpty()) {
            Messages.handle(value[0])
            val snackbarHostState = host.scaffoldState.snackbarHostState
            throw NullPointerException()
        }
    }
}
