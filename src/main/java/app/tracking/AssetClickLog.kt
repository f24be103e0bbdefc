// The debug-log line of an asset clicked in a container row (app.container.ContentScreen; the analytics event goes out
// beside it).
package app.tracking

import app.analytics.AnalyticsHub
import app1001.common.domain.model.Asset

fun logAssetClick(containerTitle: String, asset: Asset) {
    AnalyticsHub.tracker().info { "asset ${asset.id} (${asset.title}) clicked in container \"$containerTitle\"" }
}
