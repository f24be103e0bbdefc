// io.ItemRows: a container's row of items on the program detail page (app/contentdetail/ui/ContainerListContent.kt).
package io

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.Asset
import app1001.common.domain.model.subscription.PackageType

object ItemRows {
    /**
     * [items] in a row [itemHeight] dp high inside [contentPadding]: the asset cards
     * (assetCarouselContent: backdrop image, lock badge for [packageType], with [showLabel] the title; tagged
     * asset_card_[rowIndex]_n); a tapped item goes to [onItemClick]. Drawn in the caller's [composer]. The cards draw
     * their own lines ([maxLines] unused), and [arg6] is a default ([defaults] marks it).
     */
    @JvmStatic
    fun ItemRow(
        showLabel: Boolean, items: List<Asset>, contentPadding: PaddingValues, maxLines: Int, itemHeight: Float,
        onItemClick: ni.k_2<Any?, Any?>, arg6: Boolean, packageType: PackageType, rowIndex: Int, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            LazyRow(Modifier.height(itemHeight.dp), contentPadding = contentPadding, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                assetCarouselContent(items, packageType, rowIndex, 16f / 9f, false, showLabel, { item -> onItemClick.invoke(item) })
            }
        }
        // A composable lambda compiles to a Function2 of (Composer, changed); 1 forces it to run.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
