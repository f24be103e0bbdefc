/*
 * Models one consent prompt and the user's answer to it; every property has a default, so absent
 * keys still decode.
 */
package app1001.common.domain.model.consent

import kotlinx.serialization.Serializable

/**
 * An absent userConsented decodes as false, but an explicit null stays null; an absent paragraphs
 * decodes as an empty list.
 */
@Serializable
data class ConsentUserResponse(
    val acceptButtonString: String? = null,
    val checkboxString: String? = null,
    val consentCode: String? = null,
    val denyButtonString: String? = null,
    val id: Int? = null,
    val paragraphs: List<String> = listOf(),
    val titleString: String? = null,
    val image: String? = null,
    val userConsented: Boolean? = false
)
