/*
 * Serializable purchase option where period and type become undefined only when their keys are
 * missing, while an explicit null stays null.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class Option(
    val mainPic: String?,
    val period: PeriodType? = PeriodType.undefined,
    val planId: String?,
    val price: Price?,
    val optionTitle: String? = null,
    val type: OptionType? = OptionType.undefined,
    val isDefault: Boolean?,
    val tags: List<TagsItem>?
)
