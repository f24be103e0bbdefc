/*
 * Maps OptionType ordinals to case numbers for switches over an option type: subscription to 1,
 * redeemVoucher to 2, and any other ordinal left at 0.
 */
package app.voucher.ui;

import app1001.common.domain.model.cms.OptionType;

public abstract class OptionTypeSwitchMap {
    public static final int[] $SwitchMap$app1001$common$domain$model$cms$OptionType;

    static {
        int[] mapping = new int[OptionType.values().length];
        // Constants missing at runtime are simply left unmapped.
        try {
            mapping[OptionType.subscription.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[OptionType.redeemVoucher.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app1001$common$domain$model$cms$OptionType = mapping;
    }
}
