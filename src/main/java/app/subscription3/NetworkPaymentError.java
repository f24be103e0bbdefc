/*
 * Describes a payment failure that carries a numeric error code. It is built on PaymentError with
 * the invalid-subscription title, the network-failure message and a try-again action. Equality,
 * hashing and toString use only the code, so NetworkPaymentError(7) equals any other
 * NetworkPaymentError(7).
 */
package app.subscription3;

import tv.app1001.android.R;


public final class NetworkPaymentError extends PaymentError {
    public final int errorCode;

    public NetworkPaymentError(int errorCode) {
        // The code is also passed, boxed, to the superclass.
        super(R.string.invalidSubscriptionTitle, R.string.paymentFailedNetwork, null, R.string.tryAgain, false, Integer.valueOf(errorCode), 104);
        this.errorCode = errorCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkPaymentError)) {
            return false;
        }
        return this.errorCode == ((NetworkPaymentError) obj).errorCode;
    }

    public final int hashCode() {
        return Integer.hashCode(this.errorCode);
    }

    public final String toString() {
        return new StringBuilder("NetworkPaymentError(code=").append(this.errorCode).append(")").toString();
    }
}
