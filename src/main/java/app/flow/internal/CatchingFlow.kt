/*
 * Passes upstream and collector to ud.a.N; if it returns a throwable, action runs on the collector
 * with that cause.
 */
package app.flow.internal

class CatchingFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val action: suspend FlowCollector<Any?>.(Throwable) -> Unit
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val cause = ud.a.N(upstream, collector)
        if (cause != null) {
            action.invoke(collector, cause)
        }
    }
}
