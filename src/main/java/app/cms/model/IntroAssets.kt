// app.cms.model.IntroAssets: the intro video and audio file names of the CMS "/asset" entry (app.cms.data.IntroAssetLoader).
package app.cms.model

data class IntroAssets(
    val introFileAndroid: String,
    val introAudioFileAndroid: String,
)
