package app.flow.internal

import app.flowlimit.emitAndStop

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class CountingCollector(
    private val counter: Ref.IntRef,
    private val limit: Int,
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Skip the first `limit` values, forward the rest
            0 -> {
                // The counter grows only while values are skipped and then stays at limit; with
                // limit 2, values one and two are dropped and the third is forwarded.
                if (counter.element >= limit) {
                    downstream.emit(value)
                } else {
                    counter.element += 1
                }
            }

            // Forward values until the limit is reached, then emit the last one and stop
            else -> {
                // The increment comes first: with limit 3, two values are forwarded and the third
                // goes to emitAndStop; with a limit of 1 or less, the first value goes there.
                if (++counter.element < limit) {
                    downstream.emit(value)
                } else {
                    emitAndStop(downstream, value)
                }
            }
        }
    }
}
