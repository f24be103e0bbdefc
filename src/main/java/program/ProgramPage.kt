// The program destination (ProgramRoute, opened from the guide through AppNavigator.navigateToAsset) of the app's
// graph; ours (MainNavHost in app/home/screen/MainScreenParts.kt draws it): the project's ProgramDetailsViewModel,
// built by its ProgramDetailsViewModelFactory from the component, drawn by its ProgramDetailRoute.
package program

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.actions.ProviderFactoryE
import app.actions.ProviderFactoryG
import app.actions.ProviderRegistry
import app.actions.openPlayer
import app.contentdetail.ui.ProgramDetailKt
import app.programdetails.ProgramDetailsViewModel
import app.programdetails.ProgramDetailsViewModelFactory
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Media
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.StateFlow

/**
 * The program of the route [entry] (the channel's program with the route's media id, or the one airing now), loaded
 * by the view model once the screen starts; Play hands it to the player, Subscribe (and restricted content) goes to
 * [onSubscribeClick], Watch for free to [onLoginClick], a recommended item to [openDetails].
 */
@Composable
fun ProgramPage(
    entry: NavBackStackEntry,
    registry: ProviderRegistry,
    userSubscriptionType: PackageType,
    castState: StateFlow<*>,
    onSubscribeClick: () -> Unit,
    onLoginClick: () -> Unit,
    openDetails: (Asset) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val arguments = entry.arguments
    val viewModel: ProgramDetailsViewModel = viewModel(
        factory = ProgramDetailsViewModelFactory(
            ProviderFactoryE((registry.viaProvider7.get() as ProviderFactoryG).provider),
            Page.EMPTY,
            arguments?.getString(ProgramRoute.ARG_CHANNEL_ID).orEmpty(),
            arguments?.getString(ProgramRoute.ARG_PROGRAM_ID).orEmpty(),
            arguments?.getLong(ProgramRoute.ARG_START) ?: 0L,
            arguments?.getLong(ProgramRoute.ARG_END) ?: 0L,
        ),
    )
    ProgramDetailKt.ProgramDetailRoute(
        viewModel, onBack, { item: Any? -> openDetails(item as Asset) }, { media: Media -> context.openPlayer(media) },
        onSubscribeClick, { _: Any? -> }, true, userSubscriptionType, onLoginClick, onSubscribeClick, castState,
        currentComposer, 0, 0,
    )
}
