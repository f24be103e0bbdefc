/*
 * Describes a failed payment with a numeric error code, using the invalid-subscription title and
 * message plus a retry-payment action. The code is also passed, boxed, to PaymentError. Equality,
 * hashing and toString depend on the code only, so PaymentFailed(3) and PaymentFailed(4) differ.
 */
package app.subscription3;

import tv.app1001.android.R;


public final class PaymentFailed extends PaymentError {
    public final int errorCode;

    public PaymentFailed(int errorCode) {
        super(R.string.invalidSubscriptionTitle, R.string.invalidSubscriptionMessage, null, R.string.retryPayment, false, Integer.valueOf(errorCode), 104);
        this.errorCode = errorCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentFailed)) {
            return false;
        }
        return this.errorCode == ((PaymentFailed) obj).errorCode;
    }

    public final int hashCode() {
        return Integer.hashCode(this.errorCode);
    }

    public final String toString() {
        return new StringBuilder("PaymentFailed(code=").append(this.errorCode).append(")").toString();
    }
}
