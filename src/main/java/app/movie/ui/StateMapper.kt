/*
 * Adapts values from upstream flows before handing them to another collector, with one
 * transformation chosen per instance by an integer case index. Most cases read one entry by
 * calling b with a key from SessionPreferences or PreferencesRepository and substitute a default
 * when the entry is absent. Other cases filter, project a field or drop values. Each value is
 * forwarded by suspending on downstream.emit, so ordering follows the upstream flow.
 */
package app.movie.ui

import androidx.fragment.app.x_2
import app.prefs.store.PreferencesRepository
import app.prefs.store.SessionPreferences
import app1001.common.domain.model.ApplicationPreferences
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.account.UserCredentials
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import l5.l_2
import o4.c_2
import o4.h0_2
import o4.i0_2
import o4.j_2
import o4.k_2
import stateflow.f_2
import timber.log.Timber

/**
 * The unchecked casts below mean an instance fed a flow of the wrong element type fails with
 * ClassCastException at its first value, not at construction.
 */
@Suppress("UNCHECKED_CAST")
class StateMapper(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * caseIndex never changes after construction, so every value through one instance takes the
     * same branch.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Empty maps are dropped rather than forwarded, so downstream sees only non-empty
                // maps.
                if ((value as Map<*, *>).isNotEmpty()) downstream.emit(value)
            }
            1 -> {
                // Only a c_2 produces output, its field a. A k_2 or j_2 rethrows its field a into
                // the collecting coroutine, and any other type throws.
                when (val result = value as h0_2<*>) {
                    is k_2 -> throw result.a
                    is j_2 -> throw result.a
                    is c_2 -> downstream.emit(result.a)
                    is i0_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw x_2()
                }
            }
            2 -> {
                // Keeps only elements whose b.navigatorName is exactly "composable". An empty
                // result is still emitted.
                val filtered = (value as List<l_2>)
                    .filter { it.b.navigatorName == "composable" }
                downstream.emit(filtered)
            }
            3 -> {
                // For cases 3 through 11, an absent entry is emitted as an empty string, so
                // downstream never receives null.
                val v = (value as f_2).b(SessionPreferences.sessionUuidKey)
                downstream.emit(v ?: "")
            }
            4 -> {
                val v = (value as f_2).b(SessionPreferences.deviceTypeKey)
                downstream.emit(v ?: "")
            }
            5 -> {
                val v = (value as f_2).b(SessionPreferences.deviceOsVersionKey)
                downstream.emit(v ?: "")
            }
            6 -> {
                val v = (value as f_2).b(SessionPreferences.appVersionKey)
                downstream.emit(v ?: "")
            }
            7 -> {
                val v = (value as f_2).b(SessionPreferences.sentryIdKey)
                downstream.emit(v ?: "")
            }
            8 -> {
                val v = (value as f_2).b(SessionPreferences.interfaceLanguageKey)
                downstream.emit(v ?: "")
            }
            9 -> {
                val v = (value as f_2).b(SessionPreferences.regionKey)
                downstream.emit(v ?: "")
            }
            10 -> {
                val v = (value as f_2).b(SessionPreferences.lastSeenKey)
                downstream.emit(v ?: "")
            }
            11 -> {
                val v = (value as f_2).b(PreferencesRepository.localeKey)
                downstream.emit(v ?: "")
            }
            12 -> {
                val v = (value as f_2).b(PreferencesRepository.downloadOnlyWifiKey)
                // Unlike the string cases, a missing entry here defaults to true.
                downstream.emit(v ?: true)
            }
            13 -> {
                val prefs = value as f_2
                val packageType = try {
                    // An absent entry is decoded from an empty string instead of being skipped, so
                    // it goes through the same catch path as malformed JSON.
                    Json.decodeFromString<PackageType>(prefs.b(PreferencesRepository.subscriptionTypeKey) ?: "")
                } catch (exception: Exception) {
                    // Any decoding failure is logged at debug level under the subscription_state
                    // tag and then replaced by PackageType.Free, so this flow does not terminate
                    // on bad stored data.
                    Timber.tag("subscription_state").d(exception)
                    PackageType.Free
                }
                downstream.emit(packageType)
            }
            14 -> {
                // Cases 14 through 17 default a missing entry to false.
                val v = (value as f_2).b(PreferencesRepository.castDialogDisabledKey)
                downstream.emit(v ?: false)
            }
            15 -> {
                val v = (value as f_2).b(PreferencesRepository.promotionSeenKey)
                downstream.emit(v ?: false)
            }
            16 -> {
                val v = (value as f_2).b(PreferencesRepository.hideEndedGracePeriodAlertKey)
                downstream.emit(v ?: false)
            }
            17 -> {
                val v = (value as f_2).b(PreferencesRepository.isIspSubscriptionKey)
                downstream.emit(v ?: false)
            }
            18 -> downstream.emit((value as UserCredentials).userId)
            19 -> downstream.emit((value as UserCredentials).userId)
            20 -> downstream.emit((value as UserCredentials).userId)
            // Emits the element count, for example 3 for a three-element list, not the list
            // itself.
            21 -> downstream.emit((value as List<*>).size)
            22 -> downstream.emit((value as UserCredentials).userId)
            23 -> downstream.emit((value as UserCredentials).userId)
            24 -> downstream.emit((value as UserCredentials).userId)
            25 -> downstream.emit((value as ApplicationPreferences).localeCode)
            // Only true passes through. False values are silently dropped.
            26 -> if (value as Boolean) downstream.emit(value)
            27 -> downstream.emit((value as AuthState).isLoggedIn)
            // The else branch also handles any index outside 0 through 28, including negative
            // ones, by emitting localeCode.
            28 -> downstream.emit((value as ApplicationPreferences).localeCode)
            else -> downstream.emit((value as ApplicationPreferences).localeCode)
        }
    }
}
