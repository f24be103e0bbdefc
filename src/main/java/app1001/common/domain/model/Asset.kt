/*
 * The common contract for content items, marked for kotlinx serialization as well as Android and
 * Java serialization. Its default members derive the package name, play permission, display title
 * and content tier from premiumContentType and the concrete subtype, so implementers only supply
 * the raw properties.
 */
package app1001.common.domain.model

import android.os.Parcelable
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import app1001.common.domain.model.subscription.canPlay
import java.io.Serializable

@kotlinx.serialization.Serializable
sealed interface Asset : Parcelable, Serializable {
    val id: String

    val title: String

    val description: String

    val images: List<Image>

    val cuePoints: List<CuePoint>

    val premiumContentType: PremiumContentType

    val externalUrl: String?

    val requiredConsentCode: String?

    val isFamilySafe: Boolean

    fun packageName(): String = PackageType.packageName(premiumContentType.packageType.code)

    /**
     * Delegates the entitlement check to canPlay, passing this asset's premium type and the user's
     * package type.
     */
    fun canBePlayedBy(userSubscriptionType: PackageType): Boolean =
        canPlay(premiumContentType, userSubscriptionType)

    /**
     * Only Episode returns showTitle instead of title; every other branch, including else, returns
     * title.
     */
    fun getDisplayTitle(): String =
        when (this) {
            is Channel -> this.title
            is Movie -> this.title
            is Episode -> this.showTitle
            is Trailer -> this.title
            else -> this.title
        }

    val contentTier: String
        get() = if (premiumContentType.packageType.isFree()) "AVOD" else "SVOD"

    val isFavorite: Boolean
}
