/*
 * Decodes a response whose optional redirection URL defaults to null when absent.
 */
package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

@Serializable
data class IspRedirectionResponse(
    val redirectionUrl: String? = null
)
