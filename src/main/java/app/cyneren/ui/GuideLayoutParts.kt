// The pieces of the guide layout that CyneRenContent.kt calls (its date bar, channel page, date picker and channel
// list overlays, the effects that keep the pager and the program list in step with the state), as
// CyneRenContent, PagerItemContent and SectionContent use them.
package app.cyneren.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.channel.session.ProgramListAction
import app.channel.session.ProgramListViewState
import app.channel.session.SelectChannelAction
import app.channel.session.UpdateDateAction
import app.ui.surface.ThemedSurface
import app.util.TimeHelper
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import guide.GuideComponents
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.appColors
import tv.app1001.android.R

/** The guide's actions on its view model: a channel picked in the channel list selects it; a day picked in the date picker becomes the guide's date. */
class CyneRenActions(private val onEvent: (ProgramListAction) -> Unit) {
    fun selectChannel(index: Int) = onEvent(SelectChannelAction(index))
    fun updateDate(date: LocalDate) = onEvent(UpdateDateAction(date))
}

/** The selected [date] (a tap opens the date picker) and the button that opens the channel list. */
@Composable
fun CyneRenDateBar(date: LocalDate?, onDateClick: () -> Unit, onChannelListClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Row(Modifier.weight(1f).clickable(onClick = onDateClick), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(R.drawable.calendar), contentDescription = null, tint = appColors().text)
            Text(date?.toString().orEmpty(), Modifier.padding(8.dp), color = appColors().text)
        }
        IconButton(onClick = onChannelListClick) {
            Icon(painterResource(R.drawable.apps), contentDescription = null, tint = appColors().text)
        }
    }
}

/**
 * The pager's page [page]: the selected channel's programs, scrolled by [listState], once they are loaded (other
 * pages stay empty, as PagerItemContent draws them); a tapped program's index goes to [onProgramClick].
 */
@Composable
fun CyneRenPage(page: Int, listState: LazyListState, onProgramClick: (Int) -> Unit, uiState: State<ProgramListViewState>) {
    val state = uiState.value
    if (page == state.selectedChannelIndex && state.programs.isNotEmpty() && !state.isLoading) {
        val programs = state.programs.filterIsInstance<Program>()
        GuideComponents.ChannelProgramList(state.channels[page] as Channel, programs, Modifier.fillMaxSize(),
            PaddingValues(16.dp), onClick = { onProgramClick(programs.indexOf(it)) }, listState = listState)
    } else {
        Box(Modifier.fillMaxSize())
    }
}

/** Turns the pager to the channel that the state selects, whenever the selection changes. */
@OptIn(ExperimentalPagerApi::class)
suspend fun onChannelPageChanged(pagerState: PagerState, scope: CoroutineScope, uiState: State<ProgramListViewState>) {
    snapshotFlow { uiState.value.selectedChannelIndex }.collect { index ->
        if (index in 0 until pagerState.pageCount && index != pagerState.currentPage) {
            scope.launch { pagerState.scrollToPage(index) }
        }
    }
}

/** Scrolls the program list to the program the state starts at (the one airing now), whenever the programs change. */
suspend fun onProgramListScrolled(listState: LazyListState, uiState: State<ProgramListViewState>, scope: CoroutineScope) {
    snapshotFlow { uiState.value.programs to uiState.value.startingProgramIndex }.collect { (_, index) ->
        if (index >= 0) scope.launch { listState.scrollToItem(index) }
    }
}

/** The calendar over the guide's days (the state's EPG range) at the selected date; a picked day goes to [actions] and closes it. */
@Composable
fun CyneRenDatePicker(scope: CoroutineScope, uiState: State<ProgramListViewState>, visible: MutableState<Boolean>, actions: CyneRenActions) {
    val state = uiState.value
    ThemedSurface {
        Column(Modifier.fillMaxWidth()) {
            IconButton(onClick = { visible.value = false }) {
                SharedComposables.CloseIcon()
            }
            val day = (state.selectedDate ?: LocalDate.now()).atStartOfDay()
            CalendarViewContent(
                TimeHelper.toEpochMillis(day),
                TimeHelper.toEpochMillis(state.epgStartDay ?: day),
                TimeHelper.toEpochMillis(state.epgEndDay ?: day),
            ) { actions.updateDate(it as LocalDate); visible.value = false }
        }
    }
}

/** The channel list overlay (SectionContent): a picked channel is selected and the pager turned to it. */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun CyneRenChannelList(
    uiState: State<ProgramListViewState>,
    visible: MutableState<Boolean>,
    actions: CyneRenActions,
    pagerState: PagerState,
) {
    val channels = uiState.value.channels.filterIsInstance<Channel>()
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    SectionContent(uiState.value.selectedChannelIndex, 1, channels, { visible.value = false }) { channel ->
        val index = channels.indexOf(channel)
        actions.selectChannel(index)
        scope.launch { pagerState.scrollToPage(index) }
    }()
}
