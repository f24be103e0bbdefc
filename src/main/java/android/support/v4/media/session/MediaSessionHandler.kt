// The session holder HomeViewModel is handed (the DI passes its android.support.v4.media.session.m_2,
// built over the preferences repository); HomeViewModel only keeps it.
package android.support.v4.media.session

interface MediaSessionHandler
