/*
 * Grid placeholder sized like the grid AssetCardItem, showing the plain logo box without clipping
 * or shimmer.
 */
package io

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LazyGridItemScope.PlaceholderGridItem(aspectRatio: Float) {
    Poster1001Logo(
        modifier = Modifier
            .animateItem()
            .aspectRatio(aspectRatio)
            .fillMaxWidth()
    )
}
