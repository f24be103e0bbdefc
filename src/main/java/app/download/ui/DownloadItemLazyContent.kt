/*
 * Adds one lazy-list entry per download and picks the row widget by item type: movies get a
 * dismissible row, and shows get a show row opened through onShowItemClick.
 */
package app.download.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app1001.common.domain.model.download.DownloadItem
import app1001.common.domain.model.download.DownloadItemMovie
import app1001.common.domain.model.download.DownloadItemShow
import details.DetailsComposables
import widgets.DetailsWidgets

fun LazyListScope.DownloadItemLazyContent(
    items: List<DownloadItem>,
    onItemClick: (DownloadItem) -> Unit,
    onShowItemClick: (DownloadItem) -> Unit,
    actionContent: (DownloadItem) -> Unit,
    dismissContent: (DownloadItem) -> Unit
){
    // Items of any other type, episodes included, get an entry that draws nothing. onItemClick and
    // actionContent reach only movie rows.
    items(items) { item ->
        when(item){
            is DownloadItemMovie ->DetailsComposables.DownloadItemRow(
                item,
                100,
                onItemClick,
                { dismissContent(item) },
                actionContent,
            )
            is DownloadItemShow ->DetailsWidgets.ShowDownloadRow(
                item,
                100,
                onShowItemClick,
            )
            else -> {
            }
        }
    }
}
