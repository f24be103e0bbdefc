/*
 * Serializable ISP user reply in which the JSON key "data" fills ispData, alongside nullable
 * status and permissions.
 */
package app1001.common.domain.model.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IspUserResponse(
    @SerialName("data")
    val ispData : IspData?,
    val status : Int?,
    val permissions : List<String>?
)
