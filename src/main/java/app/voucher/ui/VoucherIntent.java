package app.voucher.ui;

/**
 * Intents of the voucher screen: ActivateVoucher, RestartTimer, ValidateVoucherActiveSubscriptions.
 */
public interface VoucherIntent {
}
