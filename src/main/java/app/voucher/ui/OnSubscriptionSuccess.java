/*
 * Stateless VoucherEffect used through INSTANCE; every OnSubscriptionSuccess equals every other,
 * so the hash is one fixed constant to agree with that equality.
 */
package app.voucher.ui;

public final class OnSubscriptionSuccess implements VoucherEffect {
    public static final OnSubscriptionSuccess INSTANCE = new OnSubscriptionSuccess();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnSubscriptionSuccess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1061785860;
    }

    @Override
    public final String toString() {
        return "OnSubscriptionSuccess";
    }
}
