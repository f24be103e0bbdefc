/*
 * Serializable page model where every field has a default, so decoding tolerates absent properties
 * and the no-argument instance is valid.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class EntitledPage(
    val id: String = "",
    val title: String = "",
    val template: Page.Template = Page.Template.EMPTY,
    val contentText: String = "",
    val containerList: List<Container> = listOf(),
    val colorsMap: Map<String, Int> = mapOf()
)
