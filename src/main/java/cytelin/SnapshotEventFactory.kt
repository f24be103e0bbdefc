/*
 * Builds a new helper from a HierarchyMapper's logger, store and rootNodes value on each call.
 * Kind 0 makes a ListenerRegistry, which also receives the mapper's cache, and any other kind
 * makes a NodeResolver.
 */
package cytelin

import kotlin.jvm.functions.Function0

class SnapshotEventFactory(private val source: HierarchyMapper, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                ListenerRegistry(
                    source.logger,
                    source.store,
                    source.cache,
                    source.rootNodes.value,
                )
            }
            else -> {
                NodeResolver(
                    source.logger,
                    source.store,
                    source.rootNodes.value,
                )
            }
        }


}
