// The guide's channel picker body: the channels of [contentList] in a grid, the one at [rowPosition] marked (called by
// app/cyneren/ui/SectionContent.kt).
package app.compose.content

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cyneren.ui.ChannelGridContent
import app1001.common.domain.model.Channel

/** A tapped channel reaches [onItemSelectedCallback]; entries that are no channels are left out. */
@Composable
fun ContentHolder(
    contentList: List<Any>,
    modifier: Modifier,
    rowPosition: Int,
    onItemSelectedCallback: (Any) -> Unit,
) {
    val channels = contentList.filterIsInstance<Channel>()
    LazyVerticalGrid(columns = GridCells.Adaptive(96.dp), modifier = modifier) {
        ChannelGridContent(channels, rowPosition) { index -> onItemSelectedCallback(channels[index]) }
    }
}


