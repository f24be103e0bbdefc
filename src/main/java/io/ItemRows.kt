// io.ItemRows: a container's row of items on the program detail page (app/contentdetail/ui/ContainerListContent.kt);
// missing from the first commit.
package io

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import details.DetailsComposables
import images.ImageSelector

object ItemRows {
    /**
     * [items] in a row, each its backdrop image [itemHeight] dp high and, with [showLabel], its title (at most [maxLines]
     * lines); a tapped item goes to [onItemClick]. Drawn in the caller's [composer].
     */
    @JvmStatic
    fun ItemRow(
        showLabel: Boolean, items: List<Asset>, maxLines: Int, itemHeight: Float, onItemClick: ni.k_2<Any?, Any?>, composer: Composer,
    ) {
        val body: @Composable () -> Unit = {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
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
