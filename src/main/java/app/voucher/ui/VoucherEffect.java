package app.voucher.ui;

/**
 * One-off effects of the voucher screen, such as OnSubscriptionSuccess.
 */
public interface VoucherEffect {
}
