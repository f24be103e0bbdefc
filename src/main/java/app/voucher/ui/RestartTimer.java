/*
 * Stateless VoucherIntent shared through INSTANCE; all RestartTimer objects are equal, share one
 * constant hash and print as the class name.
 */
package app.voucher.ui;

public final class RestartTimer implements VoucherIntent {
    public static final RestartTimer INSTANCE = new RestartTimer();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestartTimer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 951318500;
    }

    @Override
    public final String toString() {
        return "RestartTimer";
    }
}
