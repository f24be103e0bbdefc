/*
 * Emits a handle icon, either directly or inside a layout node sized from a packed size. When the
 * size is the sentinel, the icon gets the caller's modifier. Otherwise a node is created with a
 * row measure policy, a start or end arrangement and a minimum size, and the icon goes inside it.
 * Both paths cache a FlagSupplier in a composer slot. Groups and nodes must open and close in the
 * same order on each recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.selection

import alignment.Alignments
import androidx.compose.foundation.layout.SizeModifiers
import app.compose.view.ComposeNodeSetter
import handles.HandleArrangements
import keys.CompositeKeys
import kotlin.jvm.internal.HandleSupport
import node.NodeSetters
import rows.RowPolicies
import runtime.Composer
import runtime.DefaultComposer
import runtime.TreeApplier
import slots.Slots
import ui.EmptyModifier
import ui.Modifier
import unit.PackedSize
import w0.ext.*

class OverlayContent(
    private val size: Long,
    private val isStart: Boolean,
    private val modifier: Modifier,
    private val source: PositionSource
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The call skips only when the low two bits of changed equal 2 and the composer allows it.
        // For example, changed 6 gives 2 and may skip, while changed 3 gives 3 and renders.
        if ((changed and 3) == 2 && (composer as DefaultComposer).canSkip()) {
            (composer as DefaultComposer).skipToEnd()
        } else {
            // The sentinel value marks a size that was never set.
            val specified = size != 9205357640488583168L
            val empty = Slots.EMPTY
            if (specified) {
                val impl = composer as DefaultComposer
                impl.startGroup(-837727128)
                val arrangement = if (isStart) HandleArrangements.START else HandleArrangements.END
                val sizedModifier = SizeModifiers.minSize(
                    modifier, PackedSize.width(size), PackedSize.height(size), 0.0f,
                    0.0f, 12
                )
                val policy = RowPolicies.measurePolicy(arrangement, Alignments.DEFAULT, impl, 0)
                val compoundKey = impl.compoundKey
                val locals = impl.currentLocals()
                val materialized = HandleSupport.materializeModifier(impl, sizedModifier)
                val factory = NodeSetters.FACTORY
                if (impl.applier !is TreeApplier) {
                    ComposeNodeSetter.reportInvalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                // An inserting composer builds a fresh node from the factory; otherwise the
                // existing node is reused before its properties are set.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodeSetter.set(impl, policy, NodeSetters.SET_POLICY)
                ComposeNodeSetter.set(impl, locals, NodeSetters.SET_LOCALS)
                val setKey = NodeSetters.SET_KEY
                // The compound key is written only on insertion or when the stored slot differs
                // from it, so an unchanged key causes no update.
                if (impl.inserting || impl.nextSlot() != compoundKey) {
                    CompositeKeys.update(compoundKey, impl, compoundKey, setKey)
                }
                ComposeNodeSetter.set(impl, materialized, NodeSetters.SET_MODIFIER)
                val emptyModifier = EmptyModifier.INSTANCE
                // The supplier is replaced only when the source is a different instance or the
                // slot is still empty; otherwise the cached one is reused.
                val changedSource = impl.changedInstance(source)
                var supplier = impl.nextSlot()
                if (changedSource || supplier === empty) {
                    supplier = FlagSupplier(source, 0)
                    impl.updateSlot(supplier)
                }
                HandleSupport.handleIcon(emptyModifier, supplier as () -> Boolean, isStart, impl, 6)
                // The first endGroup closes the node opened by startNode, and the second closes
                // the group opened above.
                impl.endGroup(true)
                impl.endGroup(false)
            } else {
                val impl = composer as DefaultComposer
                impl.startGroup(-836867312)
                val changedSource = impl.changedInstance(source)
                var supplier = impl.nextSlot()
                if (changedSource || supplier === empty) {
                    supplier = FlagSupplier(source, 1)
                    impl.updateSlot(supplier)
                }
                HandleSupport.handleIcon(modifier, supplier as () -> Boolean, isStart, impl, 0)
                impl.endGroup(false)
            }
        }
    }
}
