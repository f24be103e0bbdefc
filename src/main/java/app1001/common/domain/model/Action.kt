/*
 * A closed set of user actions. Parameterless actions are singleton objects, and the rest are data
 * classes carrying the asset or provider metadata they apply to. This lets a when over Action
 * cover every case.
 */
package app1001.common.domain.model

import app1001.common.domain.model.isp.ContentProviderMetadata

sealed interface Action {
    data object Login : Action
    data object Subscribe : Action
    data object WatchForFree : Action
    data class Favorite(val asset: MediaAsset?, val isFavorite: Boolean) : Action
    data class Share(val asset: MediaAsset) : Action
    /**
     * Both flags default to false, so a Play built with only an asset is disabled and asks for no
     * consent.
     */
    data class Play(
        val asset: MediaAsset?,
        val isEnabled: Boolean = false,
        val requiresLaligaConsent: Boolean = false
    ) : Action

    data class ExternalContentPlay(
        val type: ContentProviderMetadata
    ) : Action

    data object RestrictedContentPlay : Action

    data class PlayTrailer(
        val asset: MediaAsset?,
        val isEnabled: Boolean = false,
    ) : Action

    data class SeasonAndEpisode(
        val asset: MediaAsset?
    ) : Action

    data class Download(
        val asset: MediaAsset
    ) : Action
}
