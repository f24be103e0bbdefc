package app1001.common.domain.model.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Registration time of an ISP user, in the ISP API's date object form.
 */
@Serializable
data class RegisteredOn(
    val date: String? = null,
    @SerialName("timezone_type")
    val timezoneType: Int? = null,
    val timezone: String? = null,
)
