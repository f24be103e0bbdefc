// The TV guide destination (EpgRoute, a CMS menu entry of the EPG template) of the app's graph; ours (MainNavHost in
// app/home/screen/MainScreenParts.kt draws it). The project's ProgramListViewModel (built as the component
// builds it, ModuleProvider index 13) loads the channels and the selected channel's programs; the guide's own
// layout draws them (app/cyneren/ui/CyneRenContent.kt): the date bar, the channel tabs (PagerPageContent) over a pager
// of channels (accompanist), the selected channel's programs (GuideComponents.ChannelProgramList).
package app.epg

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ProviderRegistry
import app.actions.ViewModelComponent
import app.channel.session.ProgramListViewModel
import app.cyneren.ui.processEvent
import app.cyneren.ui.collectPagerFlow
import app.cyneren.ui.CyneRenContent
import app.cyneren.ui.CyneRenActions
import app.channel.session.SelectDateAction
import app1001.common.domain.model.Program
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import theme.appColors
import tv.app1001.android.R

/** The guide titled [title]; a tapped program goes to [openProgram]. */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun EpgPage(registry: ProviderRegistry, title: String, openProgram: (Program) -> Unit) {
    val viewModel: ProgramListViewModel = viewModel {
        ViewModelComponent(registry.providers, registry.coreModule, createSavedStateHandle()).provider13.get() as ProgramListViewModel
    }
    val uiStateHolder = viewModel.state.collectAsState()
    val uiState by uiStateHolder
    Column(Modifier.fillMaxSize()) {
        Text(title, Modifier.padding(16.dp), color = appColors().text)
        when {
            uiState.isError -> Text(stringResource(R.string.error_no_backend), Modifier.padding(16.dp), color = appColors().text)
            else -> {
                // The guide layout (CyneRenContent; while loading, its bar in place of the date bar and
                // tabs): the pager's page (a swipe or a tab) selects its channel (collectPagerFlow: ProgramDateCollector),
                // which loads its programs.
                val pagerState = rememberPagerState()
                LaunchedEffect(pagerState) { collectPagerFlow(pagerState, viewModel::processEvent, uiStateHolder) }
                CyneRenContent(
                    pagerState = pagerState,
                    uiState = uiStateHolder,
                    coroutineScope = rememberCoroutineScope(),
                    onDateSelected = { viewModel.processEvent(SelectDateAction(it)) },
                    datePickerVisible = remember { mutableStateOf(false) },
                    channelListVisible = remember { mutableStateOf(false) },
                    visibleState = remember { mutableStateOf(false) },
                    onProgramClick = { index -> (uiStateHolder.value.programs.getOrNull(index) as? Program)?.let(openProgram) },
                    actions = remember(viewModel) { CyneRenActions(viewModel::processEvent) },
                )
            }
        }
    }
}
