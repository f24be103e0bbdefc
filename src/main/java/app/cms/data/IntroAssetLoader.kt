/*
 * Requests the /asset control entry as a map and builds IntroAssets from its two Android intro
 * file fields.
 */
package app.cms.data

import app.cms.model.IntroAssets

class IntroAssetLoader(private val dependencies: CmsRepository) {

    suspend fun load() = runCatchingWithLog {
        val jsonObject = dependencies.accedoControlService.createRequest<Any>(
            context = dependencies.context,
            pathSegment = "/asset"
        ).execute(GetIntroAssets()) as Map<*, *>

        // A missing or null field becomes an empty string.
        IntroAssets(
            (jsonObject["introFileAndroid"] as String?).orEmpty(),
            (jsonObject["introAudioFileAndroid"] as String?).orEmpty(),
        )
    }
}
