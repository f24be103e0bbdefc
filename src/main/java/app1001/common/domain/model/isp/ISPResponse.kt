/*
 * Deserializes a JSON object of endpoint URLs and a name into one immutable value.
 */
package app1001.common.domain.model.isp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps snake_case JSON keys to these properties; none has a default, so under default
 * Json settings each key must appear, though its value may be null.
 */
@Serializable
data class ISPResponse(
    @SerialName("auto_login_url") val autoLoginUrl: String?,
    @SerialName("base_url") val baseUrl: String?,
    @SerialName("check_eligibility_url") val checkEligibilityUrl: String?,
    @SerialName("get_user_info_url") val getUserInfoUrl: String?,
    @SerialName("name") val name: String?,
)
