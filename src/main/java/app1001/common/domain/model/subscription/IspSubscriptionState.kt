/*
 * Immutable state for the ISP subscription dialog; it is not serializable.
 */
package app1001.common.domain.model.subscription

/**
 * Every field has a default, so IspSubscriptionState() gives false flags, blank strings and
 * PackageType.Free.
 */
data class IspSubscriptionState(
    val showIspDialog :Boolean = false,
    val isEligibleIspPremium :Boolean = false,
    val isSubscriptionError : Boolean = false,
    val ispUserName  : String = "",
    val ispName : String = "",
    val ispUserState : String = "",
    val ispRedirectorUrl : String = "",
    val ispSubscriptionPackageCode: PackageType = PackageType.Free,
)
