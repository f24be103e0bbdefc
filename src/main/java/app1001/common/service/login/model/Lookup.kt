/*
 * Serializable wrapper for one optional carrier string, which becomes null when the key is absent.
 */
package app1001.common.service.login.model

import kotlinx.serialization.Serializable

@Serializable
 data class Lookup(
    val carrier: String? = null
)
