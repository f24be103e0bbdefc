/*
 * Runs one of three view-interop steps chosen by action: 0 attaches the node's view, 1 syncs the
 * host's layout, and any other value syncs and then notifies the host's owner.
 */
package android.interop

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import platform.AssetStoreBase

class AndroidViewAttachLambda(val host: ContentHost, val node: LayoutNode, val action: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (action) {
            0 -> {
                val view = arg as? AndroidComposeView
                view?.addAndroidView(host, node)
                // The identity check skips re-adding when host already parents the view.
                if (host.view.parent !== host) {
                    host.addView(host.view)
                }
            }
            1 -> { AssetStoreBase.syncLayout(host, node) }
            else -> {
                AssetStoreBase.syncLayout(host, node)
                host.owner.onInteropViewLayoutChange(host)
            }
        }
    }
}
