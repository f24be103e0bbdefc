/*
 * Drops leading values while predicate returns true, then forwards the first failing value and
 * every later one. The flag that records the switch is owned by the caller.
 */
package app.flow.internal

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class PredicateCollector(
    private val flag: Ref.BooleanRef,
    private val downstream: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (flag.element) {
            downstream.emit(value)
        } else {
            // Once the predicate fails, every following value is forwarded
            if (!(predicate(value) as Boolean)) {
                flag.element = true
                downstream.emit(value)
            }
        }
    }
}
