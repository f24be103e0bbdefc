/*
 * Turns an optional asset callback into a no-argument action.
 */
package io

import app1001.common.domain.model.Asset

class AssetActionRunner(
    private val callback: ((Asset) -> Unit)?,
    private val asset: Asset,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Mode 0 ignores a null callback, while any other mode throws NullPointerException on it.
        when (mode) {
            0 -> callback?.invoke(asset)
            else -> callback!!.invoke(asset)
        }
    }
}
