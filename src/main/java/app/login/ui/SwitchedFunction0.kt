/*
 * Packs many unrelated zero-argument actions into one function object, chosen by an integer kind
 * and fed by two captured values. Each call to invoke casts first and second to the types its
 * branch expects and runs that branch, so a wrong pairing of kind and values fails with a
 * ClassCastException at call time, not at construction. Branches cover text editing and selection,
 * lazy list and grid item providers, semantics collection, node placement, accessibility scroll
 * tracking, view bookkeeping, preference files and unregistering callbacks. Most branches return
 * Unit, some return a computed value, and kinds 7 and 9 return true as a handled flag.
 */
package app.login.ui

import accessibility.AccessibilityDelegate
import accessibility.NodeWithBounds
import accessibility.ScrollObservation
import android.content.Context
import android.content.SharedPreferences
import android.view.KeyEvent
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import collection.MutableFlatSet
import core.RuntimeHelpers
import drawcache.DrawCacheNode
import drawcache.DrawCacheScope
import focus.FocusTarget
import geometry.Bounds
import geometry.PackedOffset
import geometryutil.GeometryFunctions
import input.EditValue
import input.ImeActionValue
import input.ImeOptions
import inspection.InspectionReflection
import inspection.ModifierRecord
import interop.ViewHolder
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinsupport.CoroutineLaunchers
import kotlinx.coroutines.CoroutineScope
import layout.Coordinates
import layout.LayoutLocals
import layout.LayoutSource
import layout.PlacementContext
import lazygrid.GridIntervalContent
import lazygrid.GridItemProvider
import lazygrid.GridState
import lazylayout.NearestRangeKeyMap
import lazylist.ListIntervalContent
import lazylist.ListItemProvider
import lazylist.ListState
import material.BottomSheetState
import material.PartialExpandTask
import material.SheetPosition
import maths.Rounding
import modifier.ModifierNode
import navdialog.DialogNavigatorImpl
import navigation.BackStackEntry
import network.LegacyNetworkMonitor
import network.NetworkCallbackImpl
import network.NetworkMonitor
import node.DelegatingModifierNode
import node.LookaheadCoordinates
import node.LookaheadPart
import node.MeasureDelegate
import node.NodeOwnerHolder
import node.OwnerLookup
import node.PlaceRequest
import node.SemanticsNodeModifier
import nodes.NodeFunctions
import popup.PopupLayoutState
import prefs.PreferenceStoreSpec
import runtime.ComposerCore
import runtime.ComposerEntry
import runtime.CompositionControl
import runtime.CompositionCore
import runtime.MutableObservableState
import runtime.ObservableState
import runtime.SnapshotIntValue
import selection.SelectionManager
import semantics.SemanticsConfig
import settings.PreferenceWatcher
import store.StoreFiles
import text.StyledText
import text.StyledTextBuilder
import text.TextSpan
import textfield.HandleKind
import textfield.StyledTextState
import textfield.TextBuilderScope
import textfield.TextFieldState
import units.PackedPosition
import units.PackedSize
import vectors.ObjectVector

/**
 * kind selects the branch in invoke; first and second are the captured values, whose meaning
 * depends on kind, and are never reassigned after construction.
 */
class SwitchedFunction0(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Builds the semantics-collecting action of kind 15, storing the result holder as first and
     * the layout node as second, the order that branch casts them in.
     */
    constructor(node: LayoutNode, ref: Ref.ObjectRef<Any?>) : this(15, ref, node)

    override fun invoke(): Any? {
        return when (kind) {
            // Reads the pinnable container local as seen from the node and stores it in the
            // holder, so callers read the result from the Ref, not from the Unit return value.
            0 -> { first as Ref.ObjectRef<Any?>
                second as PinnableContainerNode
                first.element = NodeFunctions.currentValueOf(second, LayoutLocals.pinnableContainer); Unit
            }
            1 -> { first as MarqueeSpacing; second as MarqueeNode
                NodeFunctions.requireDensity(second).density
                second.contentWidth()
                val containerWidth = second.containerWidth()
                // Returns the spacing in whole pixels, fraction times container width rounded, so
                // a fraction of 0.25 in a 400 px container gives 100. first must also be a
                // FractionSpacing, not only a MarqueeSpacing.
                Rounding.roundToInt((first as FractionSpacing).fraction * containerWidth)
            }
            // Builds a new item provider on every call from the current interval content and the
            // list's nearest range, with a key map limited to that range.
            2 -> { first as ObservableState; second as ListState
                val content = first.value as ListIntervalContent
                val range = second.scrollPosition.nearestRangeState.value as IntRange
                ListItemProvider(second, content, NearestRangeKeyMap(range, content))
            }
            // Same as kind 2 but for a grid: the grid's content and nearest range feed a grid item
            // provider.
            3 -> { first as ObservableState; second as GridState
                val content = first.value as GridIntervalContent
                val range = second.scrollPosition.nearestRangeState.value as IntRange
                GridItemProvider(second, content, NearestRangeKeyMap(range, content))
            }
            4 -> {
                // Returns the given bounds when present; otherwise bounds built from the
                // coordinates' size, only while they are attached; and null when neither applies.
                val bounds = first as Bounds?
                bounds ?: ((second as Coordinates).takeIf { it.isAttached }?.let {
                    GeometryFunctions.toBounds(kotlin.jvm.internal.l_2.k0(it.size()))
                })
            }
            5 -> { first as EditValue; second as MutableObservableState
                // Only selection and composition are compared: a value differing in either
                // replaces the state, while one matching both leaves the state untouched and
                // causes no write.
                if (!(TextSpan.equalsPacked(first.selection, (second.value as EditValue).selection) && first.composition == (second.value as EditValue).composition)) second.value = first
                Unit
            }
            6 -> {
                first as StyledTextState?; second as StyledText?
                first?.run {
                    // With no state, returns the fallback second. With no transforms the cached
                    // text is reused; otherwise the raw text goes into a new builder and each
                    // transform runs on the same builder scope in list order, so later transforms
                    // see what earlier ones added. Either way the result is stored back into
                    // cached.
                    val result = if (transforms.isEmpty()) cached else StyledTextBuilder().also { builder ->
                        builder.append(text)
                        val scope = TextBuilderScope(builder)
                        for (i in 0 until transforms.size) {
                            (transforms[i] as Function1<Any?, Any?>).invoke(scope)
                        }
                    }.build()
                    cached = result // cache the built text
                    result
                } ?: second
            }
            7 -> { first as TextFieldState; second as ImeOptions
                val handler = first.onImeAction
                val action = second.imeAction
                // Passes the configured IME action to the field's handler and reports the event as
                // handled.
                handler.invoke(ImeActionValue(action))
                true
            }
            8 -> {
                val manager = first as SelectionManager
                // The packed size keeps its width in the high 32 bits, which the distance check
                // below halves.
                val size = ((second as MutableObservableState).value as PackedSize).packed
                val dragPosition = manager.dragPosition()
                val packed: Long = run {
                    if (dragPosition != null) {
                        val text = manager.state?.textDelegate?.text
                        if (text != null && text.length != 0) {
                            val handle = manager.draggingHandle.value as HandleKind?
                            if (handle != null) {
                                val offset = when (handle) {
                                    // Cursor and selection-start handles use the selection start
                                    // from the high 32 bits; the end handle uses the selection
                                    // end.
                                    HandleKind.CURSOR, HandleKind.SELECTION_START -> (manager.currentValue().selection shr 32).toInt()
                                    HandleKind.SELECTION_END -> TextSpan.endOf(manager.currentValue().selection)
                                }
                                val textLayoutResult = manager.state?.layoutResult()
                                if (textLayoutResult != null) {
                                    val currentText = manager.state?.textDelegate?.text
                                    if (currentText != null) {
                                        val transformed = manager.offsetMapping.originalToTransformed(offset)
                                            .coerceIn(0, currentText.length)
                                        val x = PackedOffset.xOf(textLayoutResult.toInnerPosition(dragPosition.packed))
                                        val textLayout = textLayoutResult.layout
                                        val line = textLayout.lineForOffset(transformed)
                                        val left = textLayout.lineLeft(line)
                                        val right = textLayout.lineRight(line)
                                        // Keeps x within the line's horizontal extent; min and max
                                        // are taken because lineLeft and lineRight are not assumed
                                        // to be in order.
                                        val clampedX = x.coerceIn(
                                            Math.min(left, right),
                                            Math.max(left, right)
                                        )
                                        if (PackedSize.equalsPacked(size, 0L) || !(Math.abs(x - clampedX) > (size shr 32).toInt() / 2)) {
                                            val top = textLayout.lineTop(line)
                                            // The result sits at the clamped x and at the vertical
                                            // middle of the line, top plus half the line height.
                                            return@run GeometryFunctions.offsetOf(clampedX, (textLayout.lineBottom(line) - top) / 2 + top)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // packed (NaN, NaN)
                    9205357640488583168L
                }
                PackedOffset(packed)
            }
            9 -> { first as BottomSheetState
                // Launches the partial expand only when the sheet's confirm check accepts
                // PartiallyExpanded; true is returned either way.
                if (first.anchoredState.confirmValueChange.invoke(SheetPosition.PartiallyExpanded) as Boolean) CoroutineLaunchers.launchDefault(second as CoroutineScope, null, 0, PartialExpandTask(first, null), 3)
                true
            }
            10 -> { first as ComposerCore; second as ComposerEntry
                ComposerCore.invalidate(first, null, null)
                Unit
            }
            11 -> { first as MutableFlatSet; second as CompositionControl
                val elements = first.elements
                val metadata = first.metadata
                // Metadata words each hold eight one-byte slot states; lastIndex is the last word
                // scanned, and with fewer than two words it is negative so nothing is visited.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // the group holds at least one full slot
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Every group gets 8 slots except the last, which gets 7: at i ==
                            // lastIndex the difference 0 inverts to -1 and its sign bit gives 1,
                            // while for i < lastIndex the inverse is non-negative and the shift
                            // gives 0.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A slot byte below 128 has its high bit clear and marks a full
                                // slot; its element sits at (i shl 3) + j, so group 2 slot 3 is
                                // element 19.
                                if ((slot and 0xffL) < 128L) {
                                    (second as CompositionCore).recordWriteOf(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // Only the last group has a count other than 8, so this ends the scan
                            // after it.
                            if (count != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
                Unit
            }
            12 -> { first as DrawCacheNode
                first.onBuildCache.invoke(second as DrawCacheScope)
                Unit
            }
            13 -> { first as Ref.ObjectRef<Any?>
                first.element = (second as FocusTarget).fetchProperties()
                Unit
            }
            15 -> { first as Ref.ObjectRef<Any?>
                val chain = (second as LayoutNode).`getNodes$ui_release`()
                // Bit 8 in the aggregate kind set says some node in the chain has that kind;
                // without it the whole walk is skipped.
                if (chain.aggregateChildKindSet and 8 != 0) {
                    // Walks from the tail of the chain toward its head through parent links,
                    // visiting each node whose own kind set has bit 8.
                    var node: ModifierNode? = chain.`getTail$ui_release`()
                    while (node != null) {
                        if (node.`getKindSet$ui_release`() and 8 != 0) {
                            var current: ModifierNode? = node
                            var stack: ObjectVector? = null
                            while (current != null) {
                                if (current is SemanticsNodeModifier) {
                                    // A clearing node replaces the holder's config with a fresh
                                    // one flagged as clearing, so whatever earlier nodes applied
                                    // is dropped from the result.
                                    if (current.shouldClearDescendantSemantics) {
                                        val config = SemanticsConfig()
                                        first.element = config
                                        config.isClearingSemantics = true
                                    }
                                    // This and applySemantics cast the holder's element to
                                    // SemanticsConfig, so the holder must already hold one unless
                                    // a clearing node came first.
                                    if (current.shouldMergeDescendantSemantics) {
                                        (first.element as SemanticsConfig).isMergingSemantics = true
                                    }
                                    current.applySemantics(first.element as SemanticsConfig)
                                } else if (current.`getKindSet$ui_release`() and 8 != 0 && current is DelegatingModifierNode) {
                                    // Scans the delegate list for children with bit 8: the first
                                    // match becomes the next node to visit, and once a second
                                    // match appears the pending node and each later match go onto
                                    // the stack.
                                    var child = current.delegate
                                    var count = 0
                                    while (child != null) {
                                        if (child.`getKindSet$ui_release`() and 8 != 0) {
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                // The stack is made lazily with room for 16 nodes,
                                                // so chains whose delegates never branch do not
                                                // allocate it.
                                                if (stack == null) stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.`getChild$ui_release`()
                                    }
                                    // Exactly one match means current already points at it, so the
                                    // loop goes on without popping.
                                    if (count == 1) continue
                                }
                                // Otherwise the next node comes from the stack, which makes
                                // branching delegates a depth-first visit.
                                current = NodeFunctions.popNode(stack)
                            }
                        }
                        node = node.`getParent$ui_release`()
                    }
                }
                Unit
            }
            16 -> { first as MeasureDelegate; second as PlaceRequest
                // Placement uses the lookahead part's scope when there is one, else the owner's
                // scope.
                val placementScope = first.outerCoordinator().lookaheadPart?.placementScope
                    ?: OwnerLookup.requireOwner(first.layoutNode).placementScope
                val layerBlock = second.layerBlock
                val layer = second.layer
                // A layer takes precedence over a layer block, and with neither, placement runs
                // with a null block; each branch begins placement on the outer coordinator before
                // placing it.
                if (layer != null) {
                    val coordinator = first.outerCoordinator()
                    val position = second.position
                    val zIndex = second.zIndex
                    PlacementContext.beginPlacement(placementScope, coordinator)
                    // The requested position is shifted by the coordinator's own position offset
                    // before placing.
                    coordinator.placeWithLayer(PackedPosition.plus(position, coordinator.positionOffset), zIndex, layer)
                } else if (layerBlock == null) {
                    val coordinator = first.outerCoordinator()
                    val position = second.position
                    val zIndex = second.zIndex
                    PlacementContext.beginPlacement(placementScope, coordinator)
                    coordinator.placeWithBlock(PackedPosition.plus(position, coordinator.positionOffset), zIndex, null)
                } else {
                    val coordinator = first.outerCoordinator()
                    val position = second.position
                    val zIndex = second.zIndex
                    PlacementContext.beginPlacement(placementScope, coordinator)
                    coordinator.placeWithBlock(PackedPosition.plus(position, coordinator.positionOffset), zIndex, layerBlock)
                }
                Unit
            }
            17 -> { first as NodeOwnerHolder
                first.target.placementCallback()?.invoke(LookaheadCoordinates(second as LookaheadPart))
                Unit
            }
            18 -> AndroidComposeView.`access$dispatchKeyEvent$s408734394`(first as AndroidComposeView, second as KeyEvent)
            19 -> { first as AndroidComposeView; second as ViewHolder
                // Removes the holder's entry from holderToLayoutNode and uses the removed layout
                // node as the key to drop the reverse entry, keeping both maps in step.
                first.`getAndroidViewsHandler$ui_release`().removeViewInLayout(second)
                (first.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder.remove(
                    first.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(second)
                ))
                // 0 is the platform's auto setting for accessibility importance.
                second.importantForAccessibility = 0
                Unit
            }
            20 -> { first as ScrollObservation
                val e = first.horizontalRange
                val f = first.verticalRange

                // The delta compares the current scroll value with the one stored at the last
                // call, so the first observation, with no stored value, counts as 0; old 100 and
                // now 130 gives 30.
                val deltaX = if (e != null && first.oldX != null) {
                    e.value.invoke() - first.oldX!!
                } else {
                    0f
                }

                val deltaY = if (f != null && first.oldY != null) {
                    f.value.invoke() - first.oldY!!
                } else {
                    0f
                }

                if (deltaX != 0f || deltaY != 0f) {
                    second as AccessibilityDelegate
                    // Maps the semantics id to its virtual id, then refreshes the screen bounds of
                    // the currently focused node.
                    second.toVirtualId(first.semanticsNodeId).let { id ->
                        (second.currentNodes().get(second.focusedVirtualId) as NodeWithBounds?)?.let {
                            try {
                                val nodeInfo = second.focusedNodeInfo
                                if (nodeInfo != null) {
                                    val rect = second.boundsInScreen(it)
                                    nodeInfo.info.setBoundsInScreen(rect)
                                }
                            } catch (ise: IllegalStateException) {
                                // a failed bounds update is ignored
                            }
                        }
                        // After any scroll change the view is invalidated, and pending horizontal
                        // and vertical scrolls are recorded for the scrolled node before its
                        // subtree is reported changed.
                        second.view.invalidate()
                        (second.currentNodes().get(id) as NodeWithBounds?)
                            ?.semanticsNode
                            ?.layoutNode
                            ?.let { layoutNode ->
                                e?.let { second.pendingHorizontalScrolls.set(id, it) }
                                f?.let { second.pendingVerticalScrolls.set(id, it) }
                                second.notifySubtreeChanged(layoutNode)
                            }
                    }
                }
                // The stored values are refreshed on every call, moved or not, so the next delta
                // is measured from this one.
                e?.let { first.oldX = it.value.invoke() }
                f?.let { first.oldY = it.value.invoke() }
                Unit
            }
            21 -> { first as SnapshotIntValue
                // Steps an index cyclically through the array: with size 3 it goes 0, 1, 2, 0; an
                // empty array makes the modulo divide by zero and throw.
                first.writeInt((first.readInt() + 1) % (second as Array<*>).size)
                Unit
            }
            // Flips the boolean state and flags the popup state as changed.
            22 -> { first as MutableObservableState; first.value = !(first.value as Boolean); second as PopupLayoutState; second.changed = true
                Unit
            }
            23 -> {
                val context = first as Context
                val name = second as String

                // Opens the named preference file in private mode and returns it.
                val sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

                sharedPreferences
            }

            24 -> {
                val context = first as Context
                val spec = second as PreferenceStoreSpec
                val name = spec.name

                // Returns the store's file, named by combining the spec's name with the
                // .preferences_pb string.
                StoreFiles.fileFor(context, RuntimeHelpers.concat(".preferences_pb", name))
            }
            25 -> { first as DialogNavigatorImpl
                second as BackStackEntry

                // Pops the given entry from the dialog navigator's state, passing false as the
                // flag.
                first.state.popEntry(second, false)
                Unit
            }

            // Kinds 26 to 28 undo a registration: the first two remove a network callback from the
            // monitor's connectivity manager, the third removes a preference change listener.
            26 -> with(first as NetworkMonitor) { connectivityManager.unregisterNetworkCallback(second as NetworkCallbackImpl) }
            27 -> with(first as LegacyNetworkMonitor) { connectivityManager.unregisterNetworkCallback(second as NetworkCallbackImpl) }
            28 -> with(first as PreferenceWatcher) {
                preferences.unregisterOnSharedPreferenceChangeListener(second as SharedPreferences.OnSharedPreferenceChangeListener)
            }
            else -> {
                // Every kind without its own branch lands here, pairing the list with the source's
                // vector of modifier nodes.
                val list = first as List<*>
                val source = second as LayoutSource
                var vector: ObjectVector? = null
                try {
                    // The getter is reached through reflection; any failure, or a result that is
                    // not an ObjectVector, leaves vector null instead of failing the call.
                    val method = InspectionReflection.vectorGetter.value as Method?
                    val result = method?.invoke(source)
                    if (result is ObjectVector) vector = result
                } catch (e: Throwable) {
                }
                // The vector is held weakly, so the record does not keep it alive, and the
                // reference may hold null.
                ModifierRecord(list, WeakReference(vector))
            }
        }
    }
}
