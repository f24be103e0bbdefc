/*
 * Describes one country by English and Arabic name, two-letter code and phone code, mapped from
 * snake_case serialized keys.
 */
package app1001.common.domain.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so absent keys still decode.
 */
@Serializable
data class CountryCode (
    @SerialName("english_name") val englishName: String = "",
    @SerialName("arabic_name") val arabicName: String = "",
    @SerialName("alpha2_code") val alphaCode: String = "",
    @SerialName("phone_code") val phoneCode: String = "",
)
