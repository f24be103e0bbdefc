// dd.IntentHandler: opens the deep link of an incoming intent in the main graph when the graph has it.
package dd

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.auth.otp.AppNavigator
import app.auth.otp.AppState
import app.home.screen.DeepLinkIntentHandler
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import snackbar.SnackbarManager

@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun IntentHandler(intent: Intent?, appState: AppState) {
    val navigator = remember(appState) {
        AppNavigator(appState.scaffoldState, appState.bottomSheetNavigator, appState.navController, SnackbarManager(),
            appState.resources, appState.coroutineScope)
    }
    LaunchedEffect(intent) {
        if (intent?.data == null) return@LaunchedEffect
        // The nav host is composed inside the scaffold's layout, after this effect starts: wait for its graph.
        appState.navController.currentBackStackEntryFlow.first()
        // The deep-link handler: navigates to the link when the graph has it.
        @Suppress("UNCHECKED_CAST")
        (DeepLinkIntentHandler(intent, navigator, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
