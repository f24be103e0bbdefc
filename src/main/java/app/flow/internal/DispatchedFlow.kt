/*
 * Collects base through a FlowEmitAction built from this flow, the constant 2, a shared
 * previous-value slot and the downstream collector.
 */
package app.flow.internal

import app.compose.screens.FlowEmitAction
import app.dispatch3.DispatchLambda
import app.sentinel.Sentinels

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DispatchedFlow(
    val base: Flow<Any?>,
    val transform: Function2<Any?, Continuation<*>, Any?>,
) : Flow<Any?> {
    val dispatcher = DispatchLambda.LAMBDA_6

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val previous = Ref.ObjectRef<Any?>()
        // Each collect starts with a fresh slot set to Sentinels.UNSET, so separate collections
        // never share a previous value.
        previous.element = Sentinels.UNSET
        val action = FlowEmitAction(this, 2, previous, collector)
        base.collect(action)
    }
}
