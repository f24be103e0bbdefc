/*
 * Serializable heading text; a title, subtitle or description missing from the input decodes as
 * null.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class Header(
  val title: String? = null,
  val subtitle: String? = null,
  val description: String? = null,
)
