/*
 * Forwards post-scroll and fling events from a scroll node to the NestedScrollNode that
 * findNearestAncestor returns for it, and supplies a coroutine scope for nested dispatch. Each
 * forwarding method looks the ancestor up again on every call. When scrollNode is null, detached
 * or has no such ancestor, the call returns a zero Offset or Velocity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import app.coroutines.selects.CoroutineScope
import node.findNearestAncestor
import unit.Velocity

internal class NestedScrollDelegate {

    var scrollNode: NestedScrollNode? = null

    fun postScroll(source: NestedScrollSource, consumed: Offset, available: Offset): Offset {
        val modifierNodeScrollConnection = scrollNode?.takeIf {
            it.isAttached
        }?.let { findNearestAncestor(it) as NestedScrollNode? }
        return modifierNodeScrollConnection?.onPostScroll(consumed, available, source = source)
            ?: Offset.Zero
    }

    suspend fun preFling(velocity: Velocity): Velocity {
        val modifierNodeScrollConnection = scrollNode?.takeIf {
            it.isAttached
        }?.let { findNearestAncestor(it) as NestedScrollNode? }
        return modifierNodeScrollConnection?.onPreFling(velocity) ?: Velocity.Zero
    }

    suspend fun postFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity {
        val modifierNodeScrollConnection = scrollNode?.takeIf {
            it.isAttached
        }?.let { findNearestAncestor(it) as NestedScrollNode? }
        return modifierNodeScrollConnection?.onPostFling(consumed, available)
            ?: Velocity.Zero
    }

    var coroutineScope: CoroutineScope? = null

    /**
     * The default provider reads coroutineScope at call time, so later assignments to that field
     * take effect unless the provider itself is replaced.
     */
    var coroutineScopeProvider: (() -> CoroutineScope?) = { coroutineScope }

    fun requireCoroutineScope(): CoroutineScope {
        return coroutineScopeProvider()
            ?: throw IllegalStateException(
                "in order to access nested coroutine scope you need to attach dispatcher to " +
                        "the `Modifier.nestedScroll` first."
            )
    }
}
