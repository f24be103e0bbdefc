package app1001.common.domain.model.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The subscription package of a user, or the package a piece of content requires. The backend
 * sends it as an integer package code (Subscription.packageCode, "required_package" on content):
 * 0 is free, then sport, entertainment and ultimate. Ultimate includes the other packages.
 */
@Serializable
sealed class PackageType : java.io.Serializable {
    abstract val code: Int

    /**
     * Readable package name, sent with analytics events.
     */
    abstract val name: String

    @Serializable
    @SerialName("free")
    data object Free : PackageType() {
        override val code: Int get() = 0
        override val name: String get() = "Free"
    }

    @Serializable
    @SerialName("sport")
    data object Sport : PackageType() {
        override val code: Int get() = 1
        override val name: String get() = "Sport"
    }

    @Serializable
    @SerialName("entertainment")
    data object Entertainment : PackageType() {
        override val code: Int get() = 2
        override val name: String get() = "Entertainment"
    }

    @Serializable
    @SerialName("ultimate")
    data object Ultimate : PackageType() {
        override val code: Int get() = 3
        override val name: String get() = "Ultimate"
    }

    val isFree: Boolean
        get() = this == Free

    // Callers use both forms; the JVM name keeps this apart from the isFree property getter.
    @JvmName("isFreePackage")
    fun isFree(): Boolean = isFree

    fun isSport(): Boolean = this == Sport

    fun isEntertainment(): Boolean = this == Entertainment

    fun isUltimate(): Boolean = this == Ultimate

    companion object {
        /**
         * Unknown codes, like a missing one (0), give Free.
         */
        fun valueFor(code: Int): PackageType =
            when (code) {
                Sport.code -> Sport
                Entertainment.code -> Entertainment
                Ultimate.code -> Ultimate
                else -> Free
            }

        fun packageName(code: Int): String = valueFor(code).name
    }
}

/**
 * Free content plays for everyone; other content needs its own package or Ultimate.
 */
fun canPlay(premiumContentType: PremiumContentType, userSubscriptionType: PackageType): Boolean =
    premiumContentType.isFree ||
        userSubscriptionType.isUltimate() ||
        userSubscriptionType == premiumContentType.packageType

fun PackageType.canPlay(premiumContentType: PremiumContentType): Boolean =
    canPlay(premiumContentType, this)
