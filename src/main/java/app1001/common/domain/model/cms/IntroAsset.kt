/*
 * Serializable intro settings; when fields are missing, the custom intro and audio are off and the
 * Android file names are empty strings.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class IntroAsset(
  val customIntroEnabled: Boolean = false,
  val includeAudio: Boolean = false,
  val introFileAndroid: String = "",
  val introAudioFileAndroid: String = "",
)
