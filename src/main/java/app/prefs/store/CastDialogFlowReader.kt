/*
 * Returns the first cast-dialog flag, which is null when it was never stored.
 */
package app.prefs.store

import kotlinx.coroutines.flow.first

suspend fun castDialogFlowReader(repository: PreferencesRepository): Any? =
    repository.castDialogDisabledFlow.first()
