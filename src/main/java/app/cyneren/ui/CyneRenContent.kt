package app.cyneren.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate
import app.channel.session.ProgramListViewState
import app.systemui.Dimens
import app.ui.surface.ThemedSurface
import theme.appColors

/**
 * Composable for the main UI content of the program guide.
 *
 * @param pagerState State of the channel pager
 * @param uiState State of the program list
 * @param coroutineScope Scope passed to the pager and overlay effects
 * @param onDateSelected Callback invoked from the channel strip
 * @param datePickerVisible Visibility of the date picker overlay
 * @param channelListVisible Visibility of the channel list overlay
 * @param visibleState Key of the pager scroll effect
 * @param onProgramClick Callback invoked with a tapped program's index on the pager pages
 * @param actions Handler passed to the date picker and channel list overlays
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun CyneRenContent(
    pagerState: PagerState,
    uiState: State<ProgramListViewState>,
    coroutineScope: CoroutineScope,
    onDateSelected: (LocalDate) -> Unit,
    datePickerVisible: MutableState<Boolean>,
    channelListVisible: MutableState<Boolean>,
    visibleState: MutableState<Boolean>,
    onProgramClick: (Int) -> Unit,
    actions: CyneRenActions
) {
    ThemedSurface {
        Column(Modifier.statusBarsPadding()) {
            // While loading, a 70 dp bar holds the place of the date bar and channel strip, so the
            // pager below does not jump when they appear.
            if (uiState.value.isLoading) {
                // Empty bar in place of the date bar and channel strip while loading
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(70.dp)
                        .background(appColors().unselectedColor)
                )
            } else {
                Column {
                    CyneRenDateBar(
                        date = uiState.value.selectedDate,
                        onDateClick = { datePickerVisible.value = true },
                        onChannelListClick = { channelListVisible.value = true }
                    )

                    // Clicking the strip reports the currently selected date again rather than a
                    // new one.
                    PagerPageContent(
                        pagerState = pagerState,
                        items = uiState.value.channels,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(Dimens.channelStripHeight),
                        onClick = { onDateSelected(uiState.value.selectedDate) }
                    )
                }
            }

            // One list state is shared by every pager page, so scroll position is not kept
            // separately per channel.
            val listState = rememberLazyListState()

            // Keyed on visibleState, this runs each time the value flips; only the change to true
            // scrolls the pager.
            LaunchedEffect(visibleState.value) {
                if (visibleState.value) {
                    // Scrolling to the current page snaps a partly dragged pager back to a settled
                    // page.
                    pagerState.scrollToPage(pagerState.currentPage)
                }
            }

            // The page count follows the channel list, so an empty list gives a pager with no
            // pages.
            HorizontalPager(
                count = uiState.value.channels.size,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .background(appColors().unselectedColor),
                state = pagerState,
                verticalAlignment = Alignment.Top
            ) { index ->
                CyneRenPage(index, listState, onProgramClick, uiState)
            }

            // Keyed on the pager state object, so the page-change handling starts once and
            // restarts only if a new PagerState is passed.
            LaunchedEffect(pagerState) {
                onChannelPageChanged(pagerState, coroutineScope, uiState)
            }

            // Keyed on the list state, so scroll handling starts once for the shared list state.
            LaunchedEffect(listState) {
                onProgramListScrolled(listState, uiState, coroutineScope)
            }

            // The date picker grows from the bottom edge, starting at 30% scale while fading in.
            AnimatedVisibility(
                visible = datePickerVisible.value,
                enter = fadeIn() + expandVertically(expandFrom = Alignment.Bottom) + scaleIn(initialScale = 0.3f),
                exit = fadeOut() + shrinkVertically() + scaleOut()
            ) {
                CyneRenDatePicker(coroutineScope, uiState, datePickerVisible, actions)
            }

            // The channel list overlay is placed after the picker in the column and uses the same
            // enter and exit animation.
            AnimatedVisibility(
                visible = channelListVisible.value,
                enter = fadeIn() + expandVertically(expandFrom = Alignment.Bottom) + scaleIn(initialScale = 0.3f),
                exit = fadeOut() + shrinkVertically() + scaleOut()
            ) {
                CyneRenChannelList(uiState, channelListVisible, actions, pagerState)
            }
        }
    }
}
