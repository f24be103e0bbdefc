/*
 * Click action that branches on subscription state. When not subscribed, it calls
 * onSubscribeRequired and records an analytics event for the asset. When subscribed, it passes the
 * asset to onAvailable.
 */
package io

import app.cache.AnalyticsLogger
import app.cache.AnalyticsLoggerProvider
import app1001.common.domain.model.Asset
import events.AssetEventBuilder
import tracking.AnalyticsHub

class SubscribeClickAction(
    private val isSubscribed: Boolean,
    private val onSubscribeRequired: () -> Unit,
    private val onAvailable: ((Asset) -> Unit)?,
    private val asset: Asset,
) : () -> Unit {
    override fun invoke() {
        // onSubscribeRequired runs first, and the asset parameters are attached before the
        // subscribe_clicked event is logged.
        if (!isSubscribed) {
            onSubscribeRequired()
            val logger: AnalyticsLogger = AnalyticsHub.get()
            (logger as AnalyticsLoggerProvider).addParams(AssetEventBuilder(asset, 5))
            (AnalyticsHub.get() as AnalyticsLoggerProvider).log("subscribe_clicked")
        } else {
            // A null onAvailable makes a subscribed click do nothing.
            onAvailable?.invoke(asset)
        }
    }
}
