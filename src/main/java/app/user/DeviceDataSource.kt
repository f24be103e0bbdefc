package app.user

import app1001.common.domain.model.subscription.PackageType

/**
 * The device's stored user settings (app.prefs.store.PreferencesRepository): the locale, the
 * saved package type and the ISP flag, and the wipe done on logout.
 */
interface DeviceDataSource {
    // Current locale ("en" when none is stored).
    val locale: String

    // Saved package type; Free when none was ever saved.
    fun getPackageType(): PackageType

    // Wipes the stored settings, keeping only the locale and the promotion flag.
    suspend fun saveLocaleAndPromotionFlag()

    suspend fun savePackageType(packageType: PackageType)

    // Whether the active subscription is paid through an ISP.
    suspend fun saveIspSubscription(isIspSubscription: Boolean)
}
