/*
 * Stateless VoucherIntent shared through INSTANCE; VoucherViewModel.onEvent answers it by
 * launching a fetch of the subscription state. All instances are equal, hash to one constant and
 * print as the class name.
 */
package app.voucher.ui;

public final class ValidateVoucherActiveSubscriptions implements VoucherIntent {
    public static final ValidateVoucherActiveSubscriptions INSTANCE = new ValidateVoucherActiveSubscriptions();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidateVoucherActiveSubscriptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1287966886;
    }

    @Override
    public final String toString() {
        return "ValidateVoucherActiveSubscriptions";
    }
}
