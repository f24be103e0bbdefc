// app1001.common.service.login.model.MwBCOVVideo: a Brightcove video as the middleware lists it for a user (continue watching), with its playhead.
package app1001.common.service.login.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A video of the user's list: the Brightcove fields the mapper reads, the custom fields as strings
 * (1001assettypeinternal, 1001imageportrait, ...) and the playhead [bookmark] in seconds.
 */
@Serializable
data class MwBCOVVideo(
    val id: String = "",
    val name: String = "",
    @SerialName("long_description")
    val longDescription: String = "",
    val duration: Long = 0L,
    val bookmark: Long = 0L,
    @SerialName("custom_fields")
    val customFields: Map<String, String> = emptyMap(),
)
