/*
 * Option kinds, whose names appear verbatim in serialized data.
 */
package app1001.common.domain.model.cms

enum class OptionType {
    subscription,
    redeemVoucher,
    undefined
}
