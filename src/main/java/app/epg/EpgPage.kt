// The TV guide destination (EpgRoute, a CMS menu entry of the EPG template) of the app's graph; ours (MainNavHost in
// app/home/screen/MainScreenParts.kt draws it). The first commit's ProgramListViewModel (built as the component
// builds it, ModuleProvider index 13) loads the channels and the selected channel's programs; the guide's own
// composables draw them: the channel tabs (PagerPageContent) over a pager of channels (accompanist, as
// app/cyneren/ui/CyneRenContent.kt lays it out), the selected channel's programs (GuideComponents.ChannelProgramList).
package app.epg

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ProviderRegistry
import app.actions.ViewModelComponent
import app.channel.session.ProgramListViewModel
import app.channel.session.SelectChannelAction
import app.cyneren.ui.PagerPageContent
import app.cyneren.ui.processEvent
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import guide.GuideComponents
import theme.appColors
import tv.app1001.android.R

/** The guide titled [title]; a tapped program goes to [openProgram]. */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun EpgPage(registry: ProviderRegistry, title: String, openProgram: (Program) -> Unit) {
    val viewModel: ProgramListViewModel = viewModel {
        ViewModelComponent(registry.providers, registry.coreModule, createSavedStateHandle()).provider13.get() as ProgramListViewModel
    }
    val uiState by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Text(title, Modifier.padding(16.dp), color = appColors().text)
        when {
            uiState.isError -> Text(stringResource(R.string.error_no_backend), Modifier.padding(16.dp), color = appColors().text)
            uiState.isLoading || uiState.channels.isEmpty() ->
                CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
            else -> {
                val channels = uiState.channels.filterIsInstance<Channel>()
                val pagerState = rememberPagerState()
                // The page the user turns to (a swipe or a tab) selects its channel, which loads its programs.
                LaunchedEffect(pagerState) {
                    snapshotFlow { pagerState.currentPage }.collect { page ->
                        if (page != viewModel.state.value.selectedChannelIndex) viewModel.processEvent(SelectChannelAction(page))
                    }
                }
                PagerPageContent(pagerState, channels, Modifier.fillMaxWidth()) {}
                HorizontalPager(count = channels.size, state = pagerState, modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.Top) { page ->
                    // Only the selected channel's page has its programs; the others wait for their selection.
                    if (page == uiState.selectedChannelIndex) {
                        // The list opens at the program airing now (or at the selected day's first), as the view model
                        // finds it (startingProgramIndex, -1 for none).
                        val listState = rememberLazyListState()
                        LaunchedEffect(uiState.programs, uiState.startingProgramIndex) {
                            if (uiState.startingProgramIndex >= 0) listState.scrollToItem(uiState.startingProgramIndex)
                        }
                        GuideComponents.ChannelProgramList(channels[page], uiState.programs.filterIsInstance<Program>(),
                            Modifier.fillMaxSize(), PaddingValues(16.dp), onClick = { (it as? Program)?.let(openProgram) },
                            listState = listState)
                    }
                }
            }
        }
    }
}
