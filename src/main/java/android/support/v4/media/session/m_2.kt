// android.support.v4.media.session.m_2: MediaSessionHandler under its obfuscated name (the component creates it, Java callers name this type).
package android.support.v4.media.session

import app.prefs.store.PreferencesRepository

class m_2(preferencesRepository: PreferencesRepository) : MediaSessionHandler(preferencesRepository)
