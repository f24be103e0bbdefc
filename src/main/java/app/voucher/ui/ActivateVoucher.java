/*
 * Intent carrying a voucher code; VoucherViewModel.onEvent starts a RedeemVoucherCoroutine with
 * it. Two instances are equal when their codes match, and toString shows the code.
 */
package app.voucher.ui;

import ai.r_2;
import lazy.grid.b_2;

public final class ActivateVoucher implements VoucherIntent {
    public final String voucher;

    public ActivateVoucher(String voucher) {
        this.voucher = voucher;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivateVoucher)) {
            return false;
        }
        return r_2.i(this.voucher, ((ActivateVoucher) other).voucher);
    }

    @Override
    public final int hashCode() {
        return this.voucher.hashCode();
    }

    @Override
    public final String toString() {
        return b_2.o(new StringBuilder("ActivateVoucher(voucher="), this.voucher, ")");
    }
}
