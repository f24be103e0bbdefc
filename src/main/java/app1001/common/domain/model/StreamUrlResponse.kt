/*
 * Serializable holder for one stream URL, which is empty when decoded data omits it.
 */
package app1001.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class StreamUrlResponse(
    val streamUrl: String = "",
)
