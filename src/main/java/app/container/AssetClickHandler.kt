/*
 * Wraps an asset click callback so each click is logged with the row's container title first.
 */
package app.container

import androidx.compose.runtime.State
import app1001.common.domain.model.Asset

internal fun AssetClickHandler(
    state: State<ContainerRowState>,
    onClick: (Asset) -> Unit,
): (Asset) -> Unit = { item ->
    AnalyticsEventLogger.logContainerClick(state.value.container.title, item)
    onClick(item)
}
