/*
 * Reads the grace-period banner flag once, which is null when it was never stored or could not be
 * read.
 */
package app.prefs.store

import kotlinx.coroutines.flow.first

suspend fun gracePeriodFlowReader(repository: PreferencesRepository): Any? =
    repository.hideEndedGracePeriodAlertFlow.first()
