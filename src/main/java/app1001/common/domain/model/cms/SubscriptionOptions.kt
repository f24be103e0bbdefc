/*
 * Holds the content for a subscription offer: an action button, a close button, a header, footer
 * text and a Plans list of purchasable options, all read and written through
 * kotlinx.serialization. Every one of the five parts is nullable and defaults to null, so a
 * decoded payload may leave any of them out, and every reader must handle each being absent. The
 * companion builds one fully filled instance that shows how the nested types fit together: Plans
 * holds a list of Option, and each Option carries a Price made of per-region PriceUnit values plus
 * a list of TagsItem.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

/**
 * The property named subscriptionOptions holds a Plans value, not a nested SubscriptionOptions.
 * Because all five properties default to null, an empty JSON object decodes to a value equal to
 * SubscriptionOptions(), and data class equality compares all five parts.
 */
@Serializable
data class SubscriptionOptions(
    val actionButton: ActionButton? = null,
    val closeButton: CloseButton? = null,
    val header: Header? = null,
    val footerHtml: SubscriptionFooterHtml? = null,
    val subscriptionOptions: Plans? = null
) {
    /**
     * The companion val is created once, when the companion is first used, and every caller gets
     * that same instance; its properties are read-only vals, so derived variants must be made with
     * copy.
     */
    companion object {
        /**
         * Of the three options, only the second has isDefault = true; the first has false and the
         * voucher option has null. So a lookup for isDefault == true lands on the ultimate plan.
         * Each subscription Price sets IQ, US and default, with default equal to US: 6500.0 IQD
         * against 4.99 $, and 25000.0 IQD against 19.99 $, all per month. The redeemVoucher option
         * uses PeriodType.undefined and leaves planId, price, tags, isDefault and mainPic null, so
         * code reading those fields must accept null. Plans.title is also null.
         */
        val dummySubscriptionOptions = SubscriptionOptions(
            actionButton = ActionButton("subscribeContinueButton"),
            closeButton = CloseButton("close"),
            header = Header(
                title = "bestSeriesAndMoviesInOnePlace",
                subtitle = "bestSeriesAndMoviesInOnePlace",
                description = "bestSeriesAndMoviesInOnePlace"
            ),
            footerHtml = SubscriptionFooterHtml(
                english = "Your plan will automatically renew monthly unless you cancel your subscription.\nBy proceeding, you agree to Streamvale\u2019s [Privacy Policy](https://streamvale.example/privacy-policy) & [Terms of Service](https://streamvale.example/terms-and-conditions).",
                arabic = "Your plan will automatically renew monthly unless you cancel your subscription.\nBy proceeding, you agree to Streamvale\u2019s [Privacy Policy](https://streamvale.example/privacy-policy) & [Terms of Service](https://streamvale.example/terms-and-conditions)."
            ),
            subscriptionOptions = Plans(
                options = listOf(
                    Option(
                        mainPic = "ENTERTAINMENT_SUBSCRIPTION_BANNER_MOBILE",
                        period = PeriodType.monthly,
                        planId = "1001.premium.monthly",
                        price = Price(
                            IQ = PriceUnit(
                                amount = 6500.0,
                                currencySymbol = "IQD",
                                frequency = "month"
                            ),
                            US = PriceUnit(
                                amount = 4.99,
                                currencySymbol = "$",
                                frequency = "month"
                            ),
                            default = PriceUnit(
                                amount = 4.99,
                                currencySymbol = "$",
                                frequency = "month"
                            )
                        ),
                        type = OptionType.subscription,
                        isDefault = false,
                        optionTitle = "entertainmentSubscription",
                        tags = listOf(
                            TagsItem(
                                iconId = "film_ekclr9",
                                title = "entertainmentAndSeriesTag"
                            )
                        )
                    ),
                    Option(
                        mainPic = "ULTIMATE_SUBSCRIPTION_BANNER_MOBILE",
                        period = PeriodType.monthly,
                        planId = "1001.ultimate.monthly",
                        price = Price(
                            IQ = PriceUnit(
                                amount = 25000.0,
                                currencySymbol = "IQD",
                                frequency = "month"
                            ),
                            US = PriceUnit(
                                amount = 19.99,
                                currencySymbol = "$",
                                frequency = "month"
                            ),
                            default = PriceUnit(
                                amount = 19.99,
                                currencySymbol = "$",
                                frequency = "month"
                            )
                        ),
                        type = OptionType.subscription,
                        isDefault = true,
                        optionTitle = "ultimateSubscription",
                        tags = listOf(
                            TagsItem(
                                iconId = "film_ekclr9",
                                title = "entertainmentTag"
                            ),
                            TagsItem(
                                iconId = "trophy_deecqb",
                                title = "sportTag"
                            )
                        )
                    ),
                    Option(
                        mainPic = null,
                        period = PeriodType.undefined,
                        planId = null,
                        price = null,
                        type = OptionType.redeemVoucher,
                        isDefault = null,
                        optionTitle = "redeemVoucher",
                        tags = null
                    )
                ),
                title = null
            )
        )
    }
}
