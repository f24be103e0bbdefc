/*
 * Serializable status and token pair; either key may be missing and then decodes as null.
 */
package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

@Serializable
data class AuthTokenResponse(
    val status: String? = null,
    val token: String? = null
)
