/*
 * Applies PersistAutoPlayEffect(false) to the preferences store, then resets the view model state;
 * the reset runs only after the edit completes.
 */
package app.movie.detail

import androidx.datastore.preferences.core.edit
import app.coroutines.selects.e0_2
import app.prefs.store.PersistAutoPlayEffect

class MovieRefresher(
    val viewModel: MovieDetailViewModel,
) : suspend (e0_2) -> Unit {

    override suspend fun invoke(scope: e0_2) {
        viewModel.mediaSession.preferencesRepository.preferencesStore.edit { PersistAutoPlayEffect(false)(it) }
        viewModel.resetState()
    }
}
