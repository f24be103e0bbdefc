// The language selection of the app's graph ("profile/languageSelection", opened from the profile's language row, as
// the profile graph registers it): the languages of the CMS configuration through the
// profile view model (i8.k_2), the stored one selected; "Save and restart" stores the choice (PersistLanguageEffect).
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ProviderRegistry
import app.actions.ViewModelComponent
import app.feed.SettingsItem
import app.network.pipeline.ProfileViewModel
import app.prefs.store.PersistLanguageEffect
import kotlinx.coroutines.launch
import theme.appColors
import tv.app1001.android.R

/** Picks the app language; [onLanguageSaved] runs with the new code once it is stored. */
@Composable
fun LanguagePage(registry: ProviderRegistry, onLanguageSaved: (String) -> Unit) {
    // As the component's view model factory builds it (ModuleProvider index 12).
    val viewModel: ProfileViewModel = viewModel {
        ViewModelComponent(registry.providers, registry.coreModule, createSavedStateHandle()).provider12.get() as ProfileViewModel
    }
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // The code picked on this page; until one is picked, the stored language.
    var picked by remember { mutableStateOf<String?>(null) }
    val selectedCode = picked ?: state.f.code
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.selectLanguage), color = appColors().text)
        // Each language in a settings row (SettingsItem), marked when it is the selected one.
        state.g.forEach { locale ->
            SettingsItem(locale.code == selectedCode, "", locale.displayName.ifEmpty { locale.code }) { picked = locale.code }
        }
        Spacer(Modifier.weight(1f))
        // Enabled only when the selection differs from the language in use.
        Button(
            onClick = {
                scope.launch {
                    viewModel.sessionManager.preferencesRepository.preferencesStore.edit { PersistLanguageEffect(selectedCode)(it) }
                    onLanguageSaved(selectedCode)
                }
            },
            enabled = selectedCode.isNotEmpty() && selectedCode != state.f.code,
            modifier = Modifier.fillMaxWidth().testTag("language_selection_screen_save_and_restart"),
        ) { Text(stringResource(R.string.saveAndRestart)) }
    }
}
