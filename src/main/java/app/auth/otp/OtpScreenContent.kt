/*
 * Collects application, configuration, header, footer, locale and session state inside a
 * composable. When the application state is usable, it renders MainScreen with those values and
 * the stored callbacks. Every flow is read through collectAsState, so each emission triggers
 * recomposition and the current values reach MainScreen. The header and footer providers are cast
 * to their concrete store types to reach their flows and starting values.
 */
package app.auth.otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import app1001.common.domain.model.cms.ApplicationStatus
import config.FooterConfigProvider
import config.HeaderConfigProvider
import kotlinx.coroutines.flow.StateFlow
import locale.LocaleRepository
import app.home.screen.MainScreen
import session.SessionViewModel
import settings.AppConfig
import state.AppState
import storage.FooterConfigStore
import storage.HeaderConfigStore

class OtpScreenContent(
    private val pageState: StateFlow<AppState>,
    private val configState: StateFlow<AppConfig>,
    private val headerConfig: HeaderConfigProvider,
    private val footerConfig: FooterConfigProvider,
    private val localeRepository: LocaleRepository,
    private val session: SessionViewModel,
    private val uiState: StateFlow<*>,
    private val listState: State<*>,
    private val contentState: StateFlow<*>,
    private val onNavigate: Function1<*, *>,
    private val onBack: Function1<*, *>,
    private val onOtpVerified: Function1<*, *>,
    private val onCompleted: Function0<*>,
    private val onSubmit: Function2<*, *, *>,
    private val onError: Function1<*, *>,
    private val errorState: StateFlow<*>,
) {

    @Composable
    operator fun invoke(
        navBackStackEntry: NavBackStackEntry
    ) {
        val page = pageState.collectAsState()
        val config = configState.collectAsState()
        // The cast throws ClassCastException if the provider is any other implementation.
        // currentConfig() supplies the title shown until configFlow emits.
        val headerStore = headerConfig as HeaderConfigStore
        val title = headerStore.configFlow.collectAsState(headerStore.currentConfig())
        val footerStore = footerConfig as FooterConfigStore
        // The starting visibility comes from the store's settings through
        // FooterConfigStore.isVisible, and the visibility flow takes over once it emits.
        val showIcon = footerStore.visibility.collectAsState(FooterConfigStore.isVisible(footerStore.settings))
        val currentLocale = localeRepository.currentLocale.collectAsState()
        val sessionState = session.state().collectAsState()
        // The main screen is only shown once the application data is usable
        if (!(page.value.status == ApplicationStatus.NO_OP || page.value.status == ApplicationStatus.ERROR) && !page.value.pages.isEmpty() && page.value.startupConfig != null) {
            // MainScreen is composed only when the status is neither NO_OP nor ERROR, pages is
            // non-empty and startupConfig is non-null. The null check is what keeps
            // startupConfig!! from throwing. For example, status ERROR with loaded pages composes
            // nothing here. The session's enabled flag is passed as the last argument.
            MainScreen(
                SessionCallback(session),
                showIcon
                    .value, page.value.status, page.value.isMaintenance, page.value.timestamp, page.value.startupConfig!!, page.value.pages, page.value.menuItems, localeRepository,
                currentLocale.value, uiState, session.navigationState, listState, contentState, title.value, config.value,
                onNavigate, onBack, onOtpVerified, onCompleted, onSubmit, onError, page.value.showOnboarding, page.value.showUpdate, page.value.name, page.value.specialPages, errorState, session.events, sessionState.value.isEnabled
            )
        }
    }
}
