// app.movie.ui.AccountFlowSource: the merged map/filter operator flow (kotlinx.coroutines.flow.map/filter) over the
// account and preference flows; kind picks the operator, numbered as StateMapper's cases (6 and 18-28).
package app.movie.ui

import androidx.datastore.preferences.core.Preferences
import app.prefs.store.SessionPreferences
import app1001.common.domain.model.ApplicationPreferences
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.account.UserCredentials
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [upstream] and emits each value through the operator of [kind]. These are the
 * operators StateMapper applies under the same numbers (its cases below 18 belong to DataStore's
 * own flows, of which only SessionPreferences' kind 6 is built on an AccountFlowSource); kept here so
 * the account flows do not wait on those.
 */
class AccountFlowSource(
    private val upstream: Flow<*>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                // map { it.userId }
                18, 19, 20, 22, 23, 24 -> collector.emit((value as UserCredentials).userId)
                // map { it.size }
                21 -> collector.emit((value as List<*>).size)
                // filter { it }
                26 -> if (value as Boolean) collector.emit(value)
                // map { it.isLoggedIn() }
                27 -> collector.emit((value as AuthState).isLoggedIn())
                // map { it[appVersionKey] ?: "" } (StateMapper's case 6): app.prefs.store.SessionPreferences' preferences flow
                6 -> collector.emit((value as Preferences)[SessionPreferences.appVersionKey as Preferences.Key<String>] ?: "")
                // map { it.localeCode }: the locale holder's flow (m_2.c, the only upstream of 25 and 28) gives the code already
                25, 28 -> collector.emit(value as String)
                // map { it.localeCode } (the rest)
                else -> collector.emit((value as ApplicationPreferences).localeCode)
            }
        }
    }
}
