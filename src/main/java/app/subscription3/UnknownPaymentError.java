/*
 * Payment error for an unrecognised failure, keyed by a numeric code that also drives equality,
 * hashing and the text form.
 */
package app.subscription3;

import tv.app1001.android.R;

public final class UnknownPaymentError extends PaymentError {
    /**
     * This int copy is what equals and hashCode compare, separate from the inherited nullable
     * code.
     */
    public final int code;

    public UnknownPaymentError(int code) {
        // Mask 104 drops the button text, makes the error dismissible and not retryable, and keeps
        // the try-again text and the code.
        super(R.string.unknown_error, R.string.unknown_error_description, null, Integer.valueOf(R.string.tryAgain), false, Integer.valueOf(code), 104);
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UnknownPaymentError)) {
                return false;
            }
            if (this.code != ((UnknownPaymentError) obj).code) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("UnknownPaymentError(code=");
        m.append(this.code);
        m.append(')');
        return m.toString();
    }
}
