// The container click log of app.container.AssetClickHandler: app.tracking.logAssetClick under the name that file calls.
package app.container

import app.tracking.logAssetClick
import app1001.common.domain.model.Asset

internal object AnalyticsEventLogger {
    fun logContainerClick(containerTitle: String, asset: Asset) = logAssetClick(containerTitle, asset)
}
