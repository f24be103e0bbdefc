package app1001.common.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so JSON decoding fails unless all three keys are present.
 */
@Parcelize
@Serializable
data class StreamDetails(
    val streamingUrl: String,
    val protectionScheme: String,
    val pid: String
)
    : Parcelable
