/*
 * Serializable price set with three required PriceUnit fields: IQ, US and default.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class Price(
    val IQ: PriceUnit,
    val US: PriceUnit,
    val default: PriceUnit
)
