/*
 * Singleton-style payment error for a user cancellation, treated as equal to every other instance.
 */
package app.subscription3;

import tv.app1001.android.R;

public final class UserCanceled extends PaymentError {
    public static final UserCanceled userCanceled = new UserCanceled();

    public UserCanceled() {
        // Mask 232 (8+32+64+128) also clears the code, leaving only the try-again secondary text.
        super(R.string.invalidSubscriptionTitle, R.string.paymentFailedNetwork, null, Integer.valueOf(R.string.tryAgain), false, null, 232);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UserCanceled);
    }

    @Override
    public final int hashCode() {
        // Constant hash matches equals, which accepts any UserCanceled.
        return 630035156;
    }

    @Override
    public final String toString() {
        return "UserCanceled";
    }
}
