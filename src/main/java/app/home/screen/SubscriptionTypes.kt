package app.home.screen

import androidx.compose.runtime.State
import app1001.common.domain.model.subscription.PackageType

/** The user's current package, read from the state the subscription actions hold. */
fun userSubscriptionType(subscriptionType: State<PackageType>): PackageType = subscriptionType.value
