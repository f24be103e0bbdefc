/*
 * Copies incoming preferences into a mutable editor, lets the block change it, and returns that
 * editor unfrozen.
 */
package stateflow

import androidx.datastore.preferences.core.MutablePreferences as PreferencesEditor
import androidx.datastore.preferences.core.Preferences

class StateInitializer(private val block: suspend (PreferencesEditor) -> Unit) {

    suspend operator fun invoke(preferences: Preferences): PreferencesEditor {
        // Edits go to this copy, so the passed-in preferences stay unchanged.
        val editor = preferences.toMutablePreferences()
        block(editor)
        return editor
    }
}
