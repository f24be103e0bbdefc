/*
 * Binds an asset to an optional callback as a no-argument action, and invoking it does nothing
 * when the callback is null.
 */
package io

import app1001.common.domain.model.Asset

class AssetCallbackAction(
    private val asset: Asset,
    private val callback: ((Asset) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(asset)
    }
}
