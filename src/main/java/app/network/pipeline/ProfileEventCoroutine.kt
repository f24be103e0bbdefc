// Stores the profile's download-only-on-Wi-Fi choice (run by app/profile/ui/ProcessEventReference.kt for
// ProfileEventWithArg).
package app.network.pipeline

import androidx.datastore.preferences.core.edit
import app.prefs.store.PersistAutoPlayEffect

/** Writes [downloadOnlyWifi] to the preferences; the view model's state follows the stored value. */
suspend fun ProfileEventCoroutine(viewModel: ProfileViewModel, downloadOnlyWifi: Boolean) {
    viewModel.sessionManager.preferencesRepository.preferencesStore.edit { PersistAutoPlayEffect(downloadOnlyWifi)(it) }
}
