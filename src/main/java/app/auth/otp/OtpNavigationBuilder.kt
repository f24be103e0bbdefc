/*
 * Registers one composable destination on a navigation graph and renders the OTP screen content
 * there with a fixed set of state flows, providers and callbacks. The builder is itself a function
 * of NavGraphBuilder, so it can be passed wherever a graph-building lambda is expected. Each call
 * builds one OtpScreenContent from the constructor arguments and hands it the back-stack entry
 * whenever the destination is composed.
 */
package app.auth.otp

import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import config.FooterConfigProvider
import config.HeaderConfigProvider
import app.actions.ActivityActionHandler
import app.actions.EventForwarder
import app.actions.PairEventForwarder
import app.actions.ReloadConfigurationAction
import app.actions.ViewModelEventHandler
import kotlinx.coroutines.flow.MutableStateFlow
import locale.LocaleRepository
import session.SessionViewModel
import settings.AppConfig
import state.AppState

class OtpNavigationBuilder(
    private val pageState: MutableStateFlow<AppState>,
    private val configState: MutableStateFlow<AppConfig>,
    private val headerConfig: HeaderConfigProvider,
    private val footerConfig: FooterConfigProvider,
    private val localeRepository: LocaleRepository,
    private val session: SessionViewModel,
    private val uiState: MutableStateFlow<*>,
    private val listState: State<*>,
    private val contentState: MutableStateFlow<*>,
    private val onNavigate: EventForwarder,
    private val onBack: EventForwarder,
    private val onOtpVerified: ViewModelEventHandler,
    private val onCompleted: ReloadConfigurationAction,
    private val onSubmit: PairEventForwarder,
    private val onError: ActivityActionHandler,
    private val errorState: MutableStateFlow<*>,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraph: NavGraphBuilder) {
        // The content object is created once per graph build rather than per composition, so every
        // recomposition of the destination shares it. The mutable flows are stored there as
        // read-only StateFlow, so the content only observes them.
        val content = OtpScreenContent(
            pageState = pageState,
            configState = configState,
            headerConfig = headerConfig,
            footerConfig = footerConfig,
            localeRepository = localeRepository,
            session = session,
            uiState = uiState,
            listState = listState,
            contentState = contentState,
            onNavigate = onNavigate,
            onBack = onBack,
            onOtpVerified = onOtpVerified,
            onCompleted = onCompleted,
            onSubmit = onSubmit,
            onError = onError,
            errorState = errorState
        )
        // The string "main_destination" is the only key that reaches this screen, so a navigate
        // call must use exactly this route.
        navGraph.composable(
            route = "main_destination",
            content = { navBackStackEntry -> content(navBackStackEntry) }
        )
    }
}
