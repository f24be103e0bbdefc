/*
 * Subscription action with no data, shared as INSTANCE; any two instances compare equal and share
 * a constant hash.
 */
package subscription.manage;

public final class RedeemVoucher extends SubscriptionAction {
    public static final RedeemVoucher INSTANCE = new RedeemVoucher();

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RedeemVoucher) && true;
        }
        return true;
    }

    public int hashCode() {
        return 47161956;
    }

    public String toString() {
        return "RedeemVoucher";
    }
}
