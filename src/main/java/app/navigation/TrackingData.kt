package app.navigation

import app1001.common.domain.model.MediaAsset

/**
 * The content properties that asset events carry for a media asset (as the watchlist and
 * playback events name them): id, title, genres joined by ", " and provider. Empty values are
 * left out.
 */
fun trackingDataOf(asset: MediaAsset): Map<String, String> {
    val data = LinkedHashMap<String, String>()
    data["contentId"] = asset.id
    data["content_title"] = asset.title
    val category = asset.genres.joinToString(", ") { it.name }
    if (category.isNotEmpty()) data["content_category"] = category
    if (asset.provider.isNotEmpty()) data["content_provider"] = asset.provider
    return data
}
