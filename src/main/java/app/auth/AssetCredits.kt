// app.auth.AssetCredits: the cast and crew of an asset (AssetRepository.loadAssetCredits), as the video platform's
// custom fields 1001actors / 1001directors / 1001producers list them.
package app.auth

data class AssetCredits(
    val casts: List<String> = emptyList(),
    val directors: List<String> = emptyList(),
    val producers: List<String> = emptyList(),
)
