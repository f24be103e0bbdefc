// The profile destination (ProfileRoute) of the app's graph, opened from More's "Account settings" row: the
// ProfileViewModel (i8.k_2, built as the component builds it), its events (ProcessEventReference,
// ProfileEventCollector) and its registration info (RegistrationInfoContent); its language row opens the language selection.
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ProviderRegistry
import app.actions.ViewModelComponent
import app.category.ui.TabLabelLambda
import app.feed.SettingsItem
import app.network.pipeline.ProfileEventSingleton
import app.network.pipeline.ProfileEventWithArg
import app.network.pipeline.ProfileViewModel
import app.profile.ui.ProcessEventReference
import app.profile.ui.ProfileEventCollector
import app.profile.ui.RegistrationInfoContent
import theme.appColors
import tv.app1001.android.R

/**
 * The profile under its top bar (TabLabelLambda's "Account settings" bar, its back button running
 * [onBack]); [onSignedOut] runs when its load finds no signed-in user, [onLanguageClick] when the language is tapped.
 */
@Composable
fun ProfilePage(registry: ProviderRegistry, onLanguageClick: () -> Unit = {}, onBack: () -> Unit, onSignedOut: () -> Unit) {
    // As the component's view model factory builds it (ModuleProvider index 12).
    val viewModel: ProfileViewModel = viewModel {
        ViewModelComponent(registry.providers, registry.coreModule, createSavedStateHandle()).provider12.get() as ProfileViewModel
    }
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) {
        ProcessEventReference(viewModel, ProfileEventSingleton)
        ProfileEventCollector(viewModel, onSignedOut)
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TabLabelLambda(onBack, 3)()
        Text("${stringResource(R.string.language)}: ${state.f.displayName.ifEmpty { state.f.code }}",
            Modifier.clickable(onClick = onLanguageClick), color = appColors().text)
        // A settings row (SettingsItem, as More's family-mode switch); a tap flips the stored choice.
        Box(Modifier.testTag("download_only_wifi_switch").semantics { toggleableState = ToggleableState(state.h) }) {
            SettingsItem(state.h, "", stringResource(R.string.downloadOnlyOnWifi)) {
                ProcessEventReference(viewModel, ProfileEventWithArg(!state.h))
            }
        }
        if (!state.a) RegistrationInfoContent(state.b)
    }
}
