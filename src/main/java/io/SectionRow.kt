// io.SectionRow: the row of a container's items (io.ItemRows.ItemRow) under the name and arguments the movie's tab
// pages call it with (app/movie/tabs/MovieTabsPage.kt).
package io

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.contentdetail.ui.RowDefaults
import app1001.common.domain.model.Asset
import app1001.common.domain.model.subscription.PackageType

/** [items] in a row, [itemHeight] dp high, handed on to ItemRows.ItemRow as its callers pass them; [placeholder] while [isLoading]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SectionRow(
    isLoading: Boolean,
    items: List<Asset>,
    placeholder: @Composable () -> Unit,
    columns: Int,
    itemHeight: Float,
    onItemClick: (Asset?) -> Unit,
    packageType: PackageType,
    page: Int,
) {
    if (isLoading) {
        placeholder()
        return
    }
    ItemRows.ItemRow(true, items, RowDefaults.content, columns, itemHeight, onItemClick as ni.k_2<Any?, Any?>, false,
        packageType, page, currentComposer, 0, 0)
}
