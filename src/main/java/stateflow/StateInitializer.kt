package stateflow

class StateInitializer(private val block: suspend (PreferencesEditor) -> Unit) {

    suspend operator fun invoke(preferences: Preferences): PreferencesEditor {
        // Works on a mutable copy of the map, starting unflagged, so the block never mutates the
        // given preferences.
        val editor = PreferencesEditor(preferences.asMap().toMutableMap(), false)
        block(editor)
        return editor
    }
}
