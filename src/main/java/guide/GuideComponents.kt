// The TV guide's composables: channel tabs over the pager, a channel's program list and a program card (called as
// GuideComponents.* by app/cyneren/ui/PagerPageContent.kt, ChannelProgramsContent.kt, ProgramListContent.kt and
// ProgramRowContent.kt).
package guide

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cyneren.ui.ChannelLogoContent
import app.cyneren.ui.ChannelLogoWithPlaceholder
import app.cyneren.ui.ProgramRowContent
import app.cyneren.ui.ScrollToPageCoroutine
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Image
import app1001.common.domain.model.Program
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.launch
import lists.ContentPadding
import theme.AppTheme
import widgets.Widgets

/**
 * Guide composables: a tab row that drives a pager, lazy program lists and the program card each
 * row draws.
 */
object GuideComponents {
    /** One tab per channel (its logo, or its title without one); a tapped tab turns the pager to it, then [onClick]. */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun ChannelPagerTabs(pagerState: PagerState, items: List<Any?>, modifier: Modifier, onClick: () -> Unit) {
        // Without this return an empty list would make the clamp below coerceIn(0, -1), which
        // throws because the range is empty; nothing at all is drawn.
        if (items.isEmpty()) return
        // Scope tied to this composition, so a page scroll still running is cancelled when the
        // tabs leave the screen.
        val scope = rememberCoroutineScope()
        // The selected index is clamped to the tabs: with 5 items and the pager on page 7, tab 4
        // is selected.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage.coerceIn(0, items.size - 1),
            modifier = modifier,
            backgroundColor = AppTheme.colors.background,
            contentColor = AppTheme.colors.text,
        ) {
            // A tab's index is the pager page it turns to; a tap launches the scroll and calls
            // onClick at once, without waiting for the scroll to end.
            items.forEachIndexed { index, item ->
                Tab(
                    selected = index == pagerState.currentPage,
                    onClick = {
                        scope.launch { ScrollToPageCoroutine(pagerState, index) }
                        onClick()
                    },
                ) {
                    // Only a Channel with at least one image shows a logo; a channel without
                    // images shows its title.
                    if (item is Channel && item.images.isNotEmpty()) {
                        ChannelLogoContent(item)
                    } else {
                        // Items that are not a Channel fall back to their toString.
                        Text((item as? Channel)?.title ?: item.toString(), modifier = Modifier.padding(12.dp))
                    }
                }
            }
        }
    }

    /** [channel]'s programs, each a [ProgramRowContent] row that reports the tapped program to [onClick]. */
    @Composable
    fun ChannelProgramList(
        channel: Channel,
        programs: List<Program>,
        modifier: Modifier,
        padding: ContentPadding,
        spacing: Float = 8f,
        onClick: (Any?) -> Unit,
        listState: LazyListState = rememberLazyListState(),
    ) {
        // A new row renderer is built from the channel and onClick on each composition; its
        // LazyItem draws every program.
        val row = ProgramRowContent(channel, onClick)
        // The padding each row gets here is always zero, as LazyProgramColumn passes it.
        LazyProgramColumn(programs, modifier, padding, spacing, { program, itemPadding ->
            row.LazyItem(this, program, itemPadding)
        }, listState)
    }

    /** A lazy column of [programs] (keyed by id), [spacing] dp apart, scrolled by [listState]; each row gets [content] with its padding. */
    @Composable
    fun LazyProgramColumn(
        programs: List<Program>,
        modifier: Modifier,
        padding: ContentPadding,
        spacing: Float,
        content: @Composable LazyItemScope.(Program, PaddingValues) -> Unit,
        listState: LazyListState = rememberLazyListState(),
    ) {
        // Spacing is in dp and only between rows: the default 8f gives an 8dp gap, while padding
        // wraps the whole list.
        LazyColumn(modifier = modifier, state = listState, contentPadding = padding, verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
            // Keying by id keeps scroll position and item state with the same program when the
            // list changes; two programs with the same id make LazyColumn throw.
            items(programs, key = { it.id }) { program -> content(program, PaddingValues(0.dp)) }
        }
    }

    /** A program row: its picture with the channel logo, the time range, title, description and watched bar. */
    @Composable
    fun ProgramCard(
        modifier: Modifier,
        timeRange: String,
        image: Image?,
        title: String,
        description: String,
        logo: Image,
        watchedProgress: Float,
    ) {
        Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // A fixed 160dp column; with the 16:9 ratio the picture is 160 by 90dp.
            Column(modifier = Modifier.width(160.dp)) {
                Widgets.RemoteImage(image, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
                // A progress of zero or less hides the bar, so unwatched programs show no empty
                // track.
                if (watchedProgress > 0f) {
                    LinearProgressIndicator(
                        progress = watchedProgress,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.accent,
                    )
                }
            }
            // A 12dp gap between the picture and the text.
            Spacer(Modifier.width(12.dp))
            // Weight 1 gives the text whatever width is left after the picture, the gap and the
            // logo box.
            Column(modifier = Modifier.weight(1f)) {
                // The time range uses the dimmed text colour, so the title stands out.
                Text(timeRange, color = AppTheme.colors.disabledText, style = AppTheme.typography.body)
                Text(title, color = AppTheme.colors.text, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // An empty description draws nothing; title and description both stop at two lines
                // with an ellipsis.
                if (description.isNotEmpty()) {
                    Text(description, color = AppTheme.colors.disabledText, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
            // The channel's logo, with its placeholder while it loads.
            if (logo.url.isNotEmpty()) {
                // The fixed 32dp box keeps the placeholder and the loaded logo the same size; with
                // an empty url no box is drawn and the text column gets that width.
                Box(Modifier.size(32.dp)) { ChannelLogoWithPlaceholder(logo) }
            }
        }
    }
}
