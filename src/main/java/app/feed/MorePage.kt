// The More destination of the app's graph: MoreScreen with its settings view model
// (account.LogoutViewModel, built as the component builds it); its entries open their routes in the graph.
package app.feed

import account.AccountViewModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.actions.ProviderRegistry
import app.actions.ViewModelComponent
import app.home.screen.componentActivity
import app.profile.ProfileRoute
import app.signin.SignInRoute
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.safeMode.SafeModeActivationState
import kotlinx.coroutines.flow.StateFlow
import navigation.ContentHolder

@Composable
fun MorePage(
    safeModeActivationStateFlow: StateFlow<SafeModeActivationState>,
    moreNavMenus: List<ContentHolder>,
    authStateFlow: StateFlow<AuthState>,
    navController: NavHostController,
    onLogoutSuccess: () -> Unit,
    onEnableSafeModeSwitch: () -> Unit,
) {
    val registry = LocalContext.current.componentActivity().generatedComponent() as ProviderRegistry
    // As the component's view model factory builds it (ModuleProvider index 5).
    val viewModel: AccountViewModel = viewModel {
        ViewModelComponent(registry.providers, registry.coreModule, createSavedStateHandle()).provider5.get() as AccountViewModel
    }
    MoreScreen(
        viewModel = viewModel,
        safeModeActivationStateFlow = safeModeActivationStateFlow,
        moreNavMenus = moreNavMenus,
        onNavItemClick = { item ->
            // Account settings is the profile destination; other entries open their route where the graph has it.
            val route = if (item.clickAction == ClickAction.ACCOUNT_SETTINGS) ProfileRoute.route else item.route
            if (navController.graph.findNode(route) != null) navController.navigate(route)
        },
        authStateFlow = authStateFlow,
        onLoginClick = { navController.navigate(SignInRoute.createRoute()) },
        onLogoutSuccess = onLogoutSuccess,
        onEnableSafeModeSwitch = onEnableSafeModeSwitch,
    )
}
