/*
 * Shimmering carousel placeholder that uses the same sizing, height fill and clipping as the list
 * AssetCardItem. Placeholders therefore take the space of the cards that replace them.
 */
package io

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

@Composable
fun LazyItemScope.PlaceholderCarouselItem(
    aspectRatio: Float
) {
    // The placeholder modifier draws a shimmer over the logo box while visible stays true.
    Poster1001Logo(
        modifier = Modifier
            .animateItem()
            .aspectRatio(aspectRatio)
            .fillMaxHeight()
            .clip(RoundedCornerShape(8))
            .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer())
    )
}
