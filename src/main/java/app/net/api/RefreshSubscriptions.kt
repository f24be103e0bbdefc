package app.net.api

import kotlinx.coroutines.CoroutineScope
import app.elevate.ElevateLambdas

internal class RefreshSubscriptions(
    private val owner: ApiClient,
) {
    // Waits until the client is ready, then passes every registered listener to the shared callback.
    internal suspend fun run(scope: CoroutineScope) {
        // Listeners are read only after readiness resolves, so anything registered before that
        // point is included.
        owner.ready.await()
        val reg = owner.subscriptions
        // Group keys are ignored; every listener in every group receives the callback, group by
        // group.
        for ((_, sub) in reg.groups) {
            for (listener in sub.listeners) {
                ElevateLambdas.LISTENER_CALLBACK.invoke(listener)
            }
        }
    }
}
