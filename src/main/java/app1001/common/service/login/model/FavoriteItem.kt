/*
 * Holds one favorite entry as a kotlinx-serializable value; every field has a default, so keys
 * missing from the input still decode.
 */
package app1001.common.service.login.model

import kotlinx.serialization.Serializable

/**
 * Only requiredConsentCode can be null; isFamilySafe defaults to true and requiredPackage to zero.
 */
@Serializable
data class FavoriteItem(
    val assettypeexternal: String = "",
    val assettypeinternal: String = "",
    val imagebanner: String = "",
    val imagelandscape: String = "",
    val imageportrait: String = "",
    val name: String = "",
    val id: String = "",
    val isFamilySafe: Boolean = true,
    val requiredPackage: Int = 0,
    val requiredConsentCode: String? = null
)
