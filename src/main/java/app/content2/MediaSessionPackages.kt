// The packages side of app.content2.MediaSessionAdapter: the package type that the preferences repository behind
// the locale holder (android.support.v4.media.session.m_2) stores for the user (key SUBSCRIPTION_TYPE).
package app.content2

import android.support.v4.media.session.m_2
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/** The stored package type, then every change of it. */
fun storedPackages(session: m_2): Flow<PackageType> =
    session.preferencesRepository.packageTypeFlow.distinctUntilChanged()

/**
 * Reads the stored package type again, so that a caller resumes once the preferences store has
 * delivered the packages as they are now (the subscription refresh writes them).
 */
suspend fun refreshPackages(session: m_2) {
    storedPackages(session).first()
}
