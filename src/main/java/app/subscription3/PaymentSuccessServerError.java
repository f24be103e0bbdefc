/*
 * Reports a failure after payment as a PaymentError singleton. It reuses PaymentFailed's title,
 * message and retry-payment strings, but passes the fixed value 66 in the slot where PaymentFailed
 * passes its error code. All instances compare equal.
 */
package app.subscription3;

import tv.app1001.android.R;

public final class PaymentSuccessServerError extends PaymentError {
    public static final PaymentSuccessServerError INSTANCE = new PaymentSuccessServerError();

    public PaymentSuccessServerError() {
        super(R.string.invalidSubscriptionTitle, R.string.invalidSubscriptionMessage, null, R.string.retryPayment, false, 66, 104);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PaymentSuccessServerError);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 2146024920;
    }

    @Override // java.lang.Object
    public String toString() {
        return "PaymentSuccessServerError";
    }
}
