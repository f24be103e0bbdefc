// The program destination (ProgramRoute, opened from the guide through AppNavigator.navigateToAsset) of the app's
// graph; ours (MainNavHost in app/home/screen/MainScreenParts.kt draws it). The program is found by the first
// commit's app.content2.ProgramFinder over its ShowDetailsUseCase (built as ProgramDetailsViewModelFactory builds it):
// the channel's program with the route's media id, or the one airing now.
package program

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.actions.ProviderFactoryG
import app.actions.ProviderRegistry
import app.auth.AssetRepository
import app.content2.ProgramFinder
import app.content2.ShowDetailsUseCase
import app1001.common.domain.model.Program
import kotlinx.coroutines.flow.flow
import theme.appColors
import time.TimeFormats
import tv.app1001.android.R

/** The program of the route [entry]: its title, time range and description; a program not found shows the error. */
@Composable
fun ProgramPage(entry: NavBackStackEntry, registry: ProviderRegistry) {
    val arguments = entry.arguments
    val channelId = arguments?.getString(ProgramRoute.ARG_CHANNEL_ID).orEmpty()
    val programId = arguments?.getString(ProgramRoute.ARG_PROGRAM_ID).orEmpty()
    val start = arguments?.getLong(ProgramRoute.ARG_START) ?: 0L
    val end = arguments?.getLong(ProgramRoute.ARG_END) ?: 0L
    val result by produceState<Result<Program>?>(null, channelId, programId, start, end) {
        val component = (registry.viaProvider7.get() as ProviderFactoryG).provider.component
        val useCase = ShowDetailsUseCase(component.createLocalRepository(), component.assetRepositoryProvider.get() as AssetRepository)
        val finder = ProgramFinder(useCase, channelId, start, end, programId)
        flow<Result<Program>> { with(finder) { this@flow.invoke() } }.collect { value = it }
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val program = result?.getOrNull()
        when {
            result == null -> CircularProgressIndicator()
            program == null -> Text(stringResource(R.string.error_no_backend), color = appColors().text)
            else -> {
                Text(program.title, color = appColors().text)
                val timeRange = TimeFormats.timeFormat.run { "${format(program.startTime)} - ${format(program.endTime)}" }
                Text(timeRange, color = appColors().disabledText)
                if (program.description.isNotEmpty()) Text(program.description, color = appColors().text)
            }
        }
    }
}
