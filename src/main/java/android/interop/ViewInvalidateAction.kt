/*
 * Action 0 invalidates the node's layer. Any other action reruns host.update under snapshot read
 * observation, but only while updates are enabled, the host is attached and the host parents its
 * view.
 */
package android.interop

import app.layout.ValueMapper

class ViewInvalidateAction(holder: AndroidViewHolder, val action: Int) : () -> Unit {
    val host: ContentHost = holder

    override fun invoke() { when (action) {
        0 -> host.layoutNode.invalidateLayer()
        else -> if (host.updateEnabled && host.isAttachedToWindow && host.view.parent === host) {
            ContentHost.snapshotObserverOf(host).observeReads(host, ValueMapper.onCommitUpdate, host.update)
        }
    } }
}
