/*
 * Serializable holder for an optional carrier string; it decodes as null when absent.
 */
package app1001.common.domain.model.login

import kotlinx.serialization.Serializable

@Serializable
data class Lookup(
    val carrier: String? = null
)
