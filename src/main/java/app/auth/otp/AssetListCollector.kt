package app.auth.otp

import kotlinx.coroutines.flow.FlowCollector
import snackbar.SnackbarMessage

internal class AssetListCollector(val host: AppNavigator) : FlowCollector<List<*>> {
    /**
     * An empty list is ignored; of a non-empty one the first message is shown in the snackbar
     * host and then marked shown, which drops it from the queue.
     */
    override suspend fun emit(value: List<*>) {
        if (value.isNotEmpty()) {
            val message = value[0] as SnackbarMessage
            val snackbarHostState = host.scaffoldState.snackbarHostState
            snackbarHostState.showSnackbar(message.resolve(host.resources))
            host.snackbarManager.setMessageShown(message.id)
        }
    }
}
