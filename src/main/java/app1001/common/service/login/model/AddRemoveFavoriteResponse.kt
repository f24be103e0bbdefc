/*
 * Serializable payload pairing an item id with its favorite flag.
 */
package app1001.common.service.login.model

import kotlinx.serialization.Serializable

@Serializable
data class AddRemoveFavoriteResponse(
    val id: String,
    val favorite: Boolean
)
