/*
 * Keeps the signed-in user's tokens, login flag, credentials, onboarding flag and per-status
 * grace-period alert flags in one private SharedPreferences file, and serves them through
 * UserSession. Reads are direct lookups that fall back to empty strings or false, or true for
 * alert flags. Token writes and clearUserData signal on a shared flow after applying their edit.
 * Any preference change in the file also pushes a timestamp on the change flow.
 */
package app1001.common.data.local.datasource

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app1001.common.domain.model.account.UserCredentials
import app.user.DeviceDataSource
import app.user.UserSession
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

class LocalUserAuthDataSourceImpl(
    private val applicationContext: Context,
    private val userAppPreferencesDataSource: DeviceDataSource
) : UserSession {

    private val sharedPreferences: SharedPreferences =
        applicationContext.getSharedPreferences("user_auth_prefs", Context.MODE_PRIVATE)

    // Emits the current time once on collection and again on every preference change
    private val localDataUpdateFLow: Flow<Long> = callbackFlow {
        // The changed key is ignored, so a write to any key in this file produces an emission.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            trySend(System.currentTimeMillis())
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // The listener is registered before the first send, so a change made just after collection
        // starts is still delivered.
        send(System.currentTimeMillis())
        // Keeps the flow open until the collector cancels, then unregisters so the listener is not
        // left attached to the preferences.
        awaitClose {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.buffer(Channel.UNLIMITED)

    /**
     * With no replay or buffer, emit waits for current subscribers and is lost if none are
     * collecting.
     */
    private val _tokensStatus: MutableSharedFlow<Unit> = MutableSharedFlow()

    override fun getLocalDataUpdateFLow(): Flow<Long> = localDataUpdateFLow

    override fun getTokensStatus(): SharedFlow<Unit> = _tokensStatus

    override fun getAuthToken(): String {
        return sharedPreferences.getString(KEY_AUTH_TOKEN, "") ?: ""
    }

    override fun getResetToken(): String {
        return sharedPreferences.getString(KEY_RESET_TOKEN, "") ?: ""
    }

    override fun getRefreshToken(): String {
        return sharedPreferences.getString(KEY_REFRESH_TOKEN, "") ?: ""
    }

    override fun isLoggedIn(): Boolean {
        return sharedPreferences.getBoolean(KEY_IS_LOGGED_IN, false)
    }

    /**
     * A null token leaves its stored value unchanged, and an empty reset token is skipped too,
     * while empty auth or refresh tokens overwrite; e.g. (null, "a", "") stores auth "a", refresh
     * "" and keeps the old reset token.
     */
    override suspend fun setAuthTokens(resetToken: String?, authToken: String?, refreshToken: String?) {
        sharedPreferences.edit {
            authToken?.let { putString(KEY_AUTH_TOKEN, authToken) }
            refreshToken?.let { putString(KEY_REFRESH_TOKEN, refreshToken) }
            if (resetToken?.isNotEmpty() == true) {
                putString(KEY_RESET_TOKEN, resetToken)
            }
        }
        _tokensStatus.emit(Unit)
    }

    override suspend fun clearUserData() {
        // The device data source call finishes before the wipe, and clear() then removes every
        // key, including onboarding and grace-period flags.
        userAppPreferencesDataSource.saveLocaleAndPromotionFlag()
        sharedPreferences.edit {
            clear()
        }
        _tokensStatus.emit(Unit)
    }

    override fun setLoggedIn(loggedIn: Boolean) {
        sharedPreferences.edit {
            putBoolean(KEY_IS_LOGGED_IN, loggedIn)
            // If logged out, clear all user data
            if (!loggedIn) {
                putString(KEY_PHONE, "")
                putString(KEY_USER_ID, "")
                putString(KEY_EV_CUSTOMER_ID, "")
                putString(KEY_USER_EMAIL, "")
            }
        }
    }

    override fun setUserCredentials(userCredentials: UserCredentials) {
        sharedPreferences.edit {
            putString(KEY_PHONE, userCredentials.mobileNumber)
            putString(KEY_USER_ID, userCredentials.userId)
            putString(KEY_EV_CUSTOMER_ID, userCredentials.evCustomerId)
            // Only the last email is kept, e.g. ["a", "b"] stores "b"; an empty list stores "".
            userCredentials.emails.lastOrNull()?.let { email ->
                putString(KEY_USER_EMAIL, email)
            }?:putString(KEY_USER_EMAIL, "")
        }
    }

    override fun getUserCredentials(): UserCredentials {
        return UserCredentials(
            userId = sharedPreferences.getString(KEY_USER_ID, "") ?: "",
            mobileNumber = sharedPreferences.getString(KEY_PHONE, "") ?: "",
            evCustomerId = sharedPreferences.getString(KEY_EV_CUSTOMER_ID, "") ?: "",
            emails = listOf(sharedPreferences.getString(KEY_USER_EMAIL, "") ?: "")
        )
    }

    override fun userEmail(): String {
        return sharedPreferences.getString(KEY_USER_EMAIL, "") ?: ""
    }

    override fun phoneNumber(): String {
        return sharedPreferences.getString(KEY_PHONE, "") ?: ""
    }

    override suspend fun userOnboardingFlowSeen(): Boolean {
       return sharedPreferences.getBoolean(KEY_USER_ON_BOARDING, false)
    }

    override suspend fun setUserOnboardingShown() {
        sharedPreferences.edit {
            putBoolean(KEY_USER_ON_BOARDING, true);
        }
    }

    override suspend fun setShouldShowGracePeriodAlert(
        status: String,
        show: Boolean
    ) {
        sharedPreferences.edit {
            // The status string is the key itself, sharing the file with the constants below, so a
            // status equal to one of them addresses that entry.
            putBoolean(status, show)
        }
    }

    override suspend fun shouldShowGracePeriodAlert(status: String): Boolean {
        // Defaults to true, so an alert counts as shown until that status is explicitly set to
        // false.
        return sharedPreferences.getBoolean(status,true)
    }

    companion object {
        private const val KEY_AUTH_TOKEN = "auth_token"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
        private const val KEY_RESET_TOKEN = "reset_token"
        private const val KEY_IS_LOGGED_IN = "is_logged_in"
        private const val KEY_PHONE = "auth_phone"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_EV_CUSTOMER_ID = "ev_customer_id"
        private const val KEY_USER_EMAIL = "user_email"
        private const val KEY_USER_ON_BOARDING = "user_on_boarding"
    }

}
