/*
 * Draws one row of a lazy list from untyped constructor slots that are cast back to concrete types
 * at render time, so the caller must supply the list and callback types that match each kind. Kind
 * 0 gives episode download rows, kind 1 gives dropdown menu entries, and any other value gives a
 * selectable text row.
 */
package app.download.ui

import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import app1001.common.domain.model.download.DownloadItem
import app1001.common.domain.model.download.DownloadItemEpisode
import details.DetailsComposables
import menu.MenuOption
import widgets.DetailsWidgets

/**
 * Renders one entry of a lazy list; [kind] selects which list is drawn and
 * what the three callback slots hold.
 */
class LazyItemsRenderer(
    private val kind: Int,
    private val items: List<*>,
    private val onItemClick: Any,
    private val onAction: Any?,
    private val onDismiss: Any
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderItem(index: Int) {
        when (kind) {
            0 -> {
                // The dismiss callback is bound to this episode here, so the row's own dismiss
                // slot takes no argument.
                val episode = items[index] as DownloadItemEpisode
                DetailsComposables.DownloadItemRow(
                    episode,
                    100,
                    onItemClick as (DownloadItem) -> Unit,
                    { (onDismiss as (DownloadItemEpisode) -> Unit)(episode) },
                    onAction as (DownloadItem) -> Unit
                )
            }

            1 -> {
                // onAction: selection callback, onItemClick: option callback, onDismiss: content size
                val option = items[index] as MenuOption
                // On click the selection callback runs before the option callback, and both
                // receive this option.
                DropdownMenuItem(
                    onClick = {
                        (onAction as (MenuOption, Int) -> Unit)(option, index)
                        (onItemClick as (MenuOption) -> Unit)(option)
                    },
                    modifier = Modifier
                ) {
                    MenuOptionContent(option, onDismiss as DpSize)
                }
            }

            else -> {
                // onItemClick: label provider, onAction: selected index or item, onDismiss: select callback
                val item = items[index]
                val label = onItemClick as @Composable (Int, Any?) -> String
                DetailsWidgets.SelectableTextItem(
                    label(index, item),
                    if (onAction is Int) onAction == index else onAction == item,
                    onClick = { (onDismiss as (Int, Any?) -> Unit)(index, item) }
                )
            }
        }
    }
}
