// android.support.v4.media.session.m_2: the app's locale holder over PreferencesRepository, which R8 moved into this package (HomeViewModel holds it as MediaSessionHandler).
package android.support.v4.media.session

import app.prefs.store.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Hands the screens the selected locale code: [c] emits the stored locale ("en" when none is
 * stored) and then every change of it, so that content is reloaded in the new language.
 */
class m_2(val preferencesRepository: PreferencesRepository) : MediaSessionHandler {

    @JvmField
    val c: Flow<String> = preferencesRepository.localeFlow.distinctUntilChanged()

    /** The locale code stored now. */
    val locale: String
        get() = preferencesRepository.locale
}
