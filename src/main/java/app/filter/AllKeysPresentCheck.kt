package app.filter

import androidx.datastore.preferences.core.Preferences

/**
 * Invoke returns true if [keys] is [noKeys] or any of [keys] is missing from [Preferences], else returns false.
 */
class AllKeysPresentCheck(
		private val keys: Set<String>
) {

    suspend operator fun invoke(state: Preferences): Boolean {
		val fileKeys = state.asMap().keys.map { it.name }
		// Reference check, so an equal but distinct empty set is not treated as noKeys and, having
		// no keys to miss, returns false.
		if( keys === noKeys )
			return true
		for( key in keys ) {
			if( !fileKeys.contains(key) ) {
				return true
			}
		}
		return false
    }

}
