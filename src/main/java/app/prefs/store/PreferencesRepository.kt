/*
 * Stores device and subscription settings in a Preferences DataStore and exposes each one as a
 * Flow over the same data stream. Every flow turns a read failure into empty preferences, so it
 * yields its default or null instead of failing. Suspend writers change values through edit
 * transactions, while locale and getPackageType block their caller with runBlocking to give
 * synchronous access. saveLocaleAndPromotionFlag reads its two values before the edit that clears
 * the store.
 */
package app.prefs.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.user.DeviceDataSource
import app1001.common.domain.model.subscription.Subscription
import data.SubscriptionRepository
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class PreferencesRepository(
    val preferencesStore: DataStore<Preferences>,
) : DeviceDataSource, SubscriptionRepository {

    /**
     * These strings are the keys under which values are stored, so renaming one leaves values
     * saved earlier unread.
     */
    companion object {
        val localeKey = stringPreferencesKey("pref_locale")
        val downloadOnlyWifiKey = booleanPreferencesKey("pref_download_only_wifi")
        val subscriptionTypeKey = stringPreferencesKey("SUBSCRIPTION_TYPE")
        val castDialogDisabledKey = booleanPreferencesKey("is_cast_dialog_disabled")
        val laligaPromotionSeenKey = booleanPreferencesKey("is_laliga_promotion_seen")
        val hideEndedGracePeriodAlertKey =
            booleanPreferencesKey("key_hide_ended_grace_period_alert_banner")
        val isIspSubscriptionKey = booleanPreferencesKey("is_isp_subscription_type")
    }

    /**
     * An unset locale reads as "en", and so does the locale after a read failure, because of the
     * empty preferences emitted by catch.
     */
    val localeFlow: Flow<String> = preferencesStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[localeKey] ?: "en" }
    val downloadOnlyWifiFlow: Flow<Boolean?> = preferencesStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[downloadOnlyWifiKey] }
    /**
     * Whenever the mapper returns null for the stored string, the package type falls back to Free.
     */
    override val packageTypeFlow: Flow<PackageType> = preferencesStore.data
        .catch { emit(emptyPreferences()) }
        .map { PackageTypeMapper.mapPackageTypeFromString(it[subscriptionTypeKey]) ?: PackageType.Free }
    val castDialogDisabledFlow: Flow<Boolean?> = preferencesStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[castDialogDisabledKey] }
    val laligaPromotionSeenFlow: Flow<Boolean> = preferencesStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[laligaPromotionSeenKey] ?: false }
    val hideEndedGracePeriodAlertFlow: Flow<Boolean?> = preferencesStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[hideEndedGracePeriodAlertKey] }
    val isspSubscriptionFlow: Flow<Boolean?> = preferencesStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[isIspSubscriptionKey] }

    // Wipes all stored preferences, keeping only the locale and the promotion flag.
    override suspend fun saveLocaleAndPromotionFlag() {
        // Both values are read before the edit so that they survive the clear(); an unset locale
        // is written back as "en" and an unset flag as false.
        val locale = localeFlow.first()
        val laligaPromotionSeen = laligaPromotionSeenFlow.first()
        preferencesStore.edit {
            it.clear()
            it[localeKey] = locale
            it[laligaPromotionSeenKey] = laligaPromotionSeen
        }
    }

    override suspend fun savePackageType(packageType: PackageType) {
        // The write is delegated to PersistPackageTypeEffect, which is applied to the mutable
        // preferences inside the transaction.
        preferencesStore.edit { PersistPackageTypeEffect(packageType)(it) }
    }

    override suspend fun saveIspSubscription(isIspSubscription: Boolean) {
        // PersistNotificationsEffect is applied with the ISP flag inside the edit transaction.
        preferencesStore.edit { PersistNotificationsEffect(isIspSubscription)(it) }
    }

    override val locale: String
        get() = runBlocking {
            localeFlow.first()
        }

    /**
     * Uses the same blocking read as locale, here for the stored package type.
     */
    override fun getPackageType(): PackageType = runBlocking {
            packageTypeFlow.first()
        }

    // The user's subscription as far as this device knows it: the stored package type.
    override val subscriptionFlow: Flow<Subscription> = packageTypeFlow.map { Subscription(packageCode = it.code) }

    /**
     * Suspends for one package-type read and returns the negation of its isFree.
     */
    override suspend fun hasActiveSubscription(): Boolean = !packageTypeFlow.first().isFree
}
