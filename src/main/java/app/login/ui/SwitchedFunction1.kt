/*
 * Holds two one-argument actions chosen by tag, each using the captured target, id and a third
 * value. Tag 0 places a scrolled child at an offset derived from the scroll value clamped to id,
 * inside a frame-of-reference placement. Any other tag prunes a recompose scope's tracked
 * instances whose stored token differs from id, removing their observations from the composition.
 */
package app.login.ui

import collection.ObjectIntTable
import kotlin.jvm.internal.Lambda
import layout.PlaceableItem
import layout.PlacementContext
import runtime.CompositionBase
import runtime.CompositionCore
import runtime.DerivedValue
import runtime.RecomposeScopeState

/**
 * For tag 0, target, id and cacheDrawScope are the scroll node, the upper clamp bound and the
 * child to place; otherwise a recompose scope, a token and its tracked instance table.
 */
class SwitchedFunction1(
    @JvmField val target: Any?,
    @JvmField val id: Int,
    @JvmField val tag: Int,
    @JvmField val cacheDrawScope: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when(tag) {
            0 -> {
                p1 as PlacementContext
                target as ScrollLayoutNode
                val idx = target.scrollState.currentValue()
                // Clamps the scroll value to 0..id and turns it into a placement shift: with id
                // 500 and value 120 the shift is -120, or 120 - 500 = -380 when reversed.
                var deltaPx = idx.coerceIn(0, id)
                deltaPx = if (target.isReversed) deltaPx - id else -deltaPx
                // The shift goes on the y axis for a vertical node and on the x axis otherwise.
                val offsetX = if (target.isVertical) 0 else deltaPx
                val offsetY = if (target.isVertical) deltaPx else 0
                val onCropRectChanged = PlacementFunction((cacheDrawScope as PlaceableItem), offsetX, offsetY, 0)
                // The flag is set only around this one placement and cleared after it, so later
                // placements in the same context run without it.
                p1.frameOfReferencePlacement = true
                onCropRectChanged.invoke(p1)
                p1.frameOfReferencePlacement = false
                Unit
            }
            else -> {
                p1 as CompositionBase
                target as RecomposeScopeState
                // Runs only when the scope's current token equals id and the table passed in is
                // still the scope's trackedInstances.
                if (target.currentToken == id) {
                    cacheDrawScope as ObjectIntTable
                    if (cacheDrawScope == target.trackedInstances && p1 is CompositionCore) {
                        val metadata = cacheDrawScope.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // the group holds at least one full slot
                                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        if ((slot and 0xffL) < 128L) {
                                            val index = (i shl 3) + j
                                            val instance = cacheDrawScope.keys[index]
                                            // An entry whose stored value differs from id counts
                                            // as stale; slots are visited eight per group, seven
                                            // in the last, as in the other metadata scans.
                                            val stale = cacheDrawScope.values[index] != id
                                            if (stale) {
                                                p1.observations.removeScope(instance, target)
                                                if (instance is DerivedValue) {
                                                    // A derived value loses its derived state entry only
                                                    // when no observation still refers to it, and it
                                                    // leaves the scope's dependencies whenever that set
                                                    // exists.
                                                    if (!p1.observations.contains(instance)) {
                                                        p1.derivedStates.removeKey(instance)
                                                    }
                                                    target.trackedDependencies?.remove(instance)
                                                }
                                                cacheDrawScope.removeValueAt(index)
                                            }
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) break
                                }
                                if (i == lastIndex) break
                                i++
                            }
                        }
                    }
                }
                Unit
            }
        }
    }
}
