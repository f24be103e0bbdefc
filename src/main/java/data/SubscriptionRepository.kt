// The user's package and subscription as HomeViewModel reads them (app.prefs.store.PreferencesRepository).
package data

import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription
import kotlinx.coroutines.flow.Flow

interface SubscriptionRepository {
    val packageTypeFlow: Flow<PackageType>

    val subscriptionFlow: Flow<Subscription>

    fun getPackageType(): PackageType

    suspend fun hasActiveSubscription(): Boolean
}
