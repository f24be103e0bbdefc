// io.ItemRows: a container's row of items on the program detail page (app/contentdetail/ui/ContainerListContent.kt);
// missing from the first commit.
package io

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Image
import app1001.common.domain.model.subscription.PackageType
import details.DetailsComposables
import images.ImageSelector

object ItemRows {
    /**
     * [items] in a row inside [contentPadding], each its backdrop image [itemHeight] dp high and, with [showLabel], its
     * title (at most [maxLines] lines); a tapped item goes to [onItemClick]. Drawn in the caller's [composer]. The
     * caller's [packageType] and [rowIndex] are handed on as it passes them; the row draws nothing from them, and
     * [arg6] is a default ([defaults] marks it).
     */
    @JvmStatic
    fun ItemRow(
        showLabel: Boolean, items: List<Asset>, contentPadding: PaddingValues, maxLines: Int, itemHeight: Float,
        onItemClick: ni.k_2<Any?, Any?>, arg6: Boolean, packageType: PackageType, rowIndex: Int, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            LazyRow(contentPadding = contentPadding, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(items) { item ->
                    Column(Modifier.clickable { onItemClick.invoke(item) }) {
                        val image = ImageSelector.select(item.images, Image.Type.Backdrop)
                        DetailsComposables.RemoteImage(image?.url, item.title, Modifier.height(itemHeight.dp), null, null, null)
                        if (showLabel) Text(item.title, Modifier.width((itemHeight * 16f / 9f).dp), maxLines = maxLines)
                    }
                }
            }
        }
        // A composable lambda compiles to a Function2 of (Composer, changed); 1 forces it to run.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
