// dd.IntentHandler: opens the deep link of an incoming intent in the main graph when the graph has it.
package dd

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.auth.otp.AppState
import kotlinx.coroutines.flow.first

@Composable
fun IntentHandler(intent: Intent?, appState: AppState) {
    LaunchedEffect(intent) {
        val uri = intent?.data ?: return@LaunchedEffect
        val navController = appState.navController
        // The nav host is composed inside the scaffold's layout, after this effect starts: wait for its graph.
        navController.currentBackStackEntryFlow.first()
        if (navController.graph.hasDeepLink(uri)) {
            navController.navigate(uri)
        }
    }
}
