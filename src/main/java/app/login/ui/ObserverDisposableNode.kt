/*
 * Holds at most one pinned PinnableItem found by observing reads. When isObserving is true, each
 * observe swaps the old item for the new one, and a reset releases it.
 */
package app.login.ui

import app.details.DetailsWidgets
import app.foundation.lazy.PinnableItem
import app.ui.ModifierNode
import app.ui.node.LocalConsumerNode
import app.ui.node.ObserverNode

class ObserverDisposableNode : ModifierNode(), LocalConsumerNode, ObserverNode {
    var disposable: PinnableItem? = null
    var isObserving = false
    
    /**
     * The node does not invalidate itself automatically.
     */
    override fun getShouldAutoInvalidate(): Boolean = false
    
    override fun observe() {
        val newDisposable = kotlin.jvm.internal.Ref.ObjectRef<PinnableItem?>()
        // ObserverReads stores what it reads into the ObjectRef, and the ref is read right after.
        DetailsWidgets.observeReads(this, ObserverReads(0, newDisposable, this))
        val localDisposable = newDisposable.element
        // While observing, release the previously held item and pin the newly read one
        if (isObserving) {
            val current = disposable
            // The old item is released before the new one is pinned, and null on either side is
            // skipped.
            current?.release()
            localDisposable?.pin()
            disposable = localDisposable
        }
    }
    
    override fun onReset() {
        // Clearing after release stops a later observe from releasing the same item again.
        disposable?.release()
        disposable = null
    }
}
