/*
 * Asset that stands for a "view all" entry: every Asset property has a default, so callers supply
 * only action, and @Parcelize generates the Parcelable code that lets it pass between Android
 * components.
 */
package app1001.common.domain.model

import android.os.Parcelable
import app1001.common.domain.model.subscription.PremiumContentType
import kotlinx.parcelize.Parcelize

/**
 * Unless overridden, it is free, family-safe, and has the fixed id "view_all".
 */
@Parcelize
data class ViewAll(
    override val id: String = "view_all",
    override val title: String = "",
    override val description: String = "",
    override val images: List<Image> = emptyList(),
    override val isFavorite: Boolean = false,
    override val cuePoints: List<CuePoint> = emptyList(),
    override val premiumContentType: PremiumContentType = PremiumContentType.free(),
    override val externalUrl: String? = null,
    override val isFamilySafe: Boolean = true,
    override val requiredConsentCode: String? = null,
    val action: String,
) : Asset, Parcelable
