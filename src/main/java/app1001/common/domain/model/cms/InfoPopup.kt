/*
 * Serializable popup text; a title, body or button label missing from the input decodes as an
 * empty string, not null.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class InfoPopup(
  val title: String? = "",
  val body: String? = "",
  val buttonLabel: String? = "",
)
