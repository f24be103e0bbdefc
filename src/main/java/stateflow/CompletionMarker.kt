/*
 * Freezes the result of a preferences transform before returning it, reaching DataStore's internal
 * freeze through the file-level suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package stateflow

import androidx.datastore.preferences.core.MutablePreferences as PreferencesEditor
import androidx.datastore.preferences.core.Preferences

class CompletionMarker(private val block: suspend (Preferences) -> Preferences) {

    // The transformed preferences are flagged before being handed back
    suspend operator fun invoke(preferences: Preferences): Preferences =
        block(preferences).also { (it as PreferencesEditor).freeze() }
}
