/*
 * Provides the entertainment-tier success outcome as a PaymentError singleton, using the welcome,
 * entitlement-description and start-exploring strings. Like the other success types, it passes
 * true where the failure types pass false. Instances compare equal by type.
 */
package app.subscription3;

import tv.app1001.android.R;

public final class PaymentEntertainmentSuccess extends PaymentError {
    public static final PaymentEntertainmentSuccess INSTANCE = new PaymentEntertainmentSuccess();

    public PaymentEntertainmentSuccess() {
        super(R.string.welcomeToEntertainmentPremium, R.string.entertainmentEntitlementDescription, R.string.startExploring, null, true, null, 144);
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PaymentEntertainmentSuccess);
    }

    public int hashCode() {
        return 265220913;
    }

    public String toString() {
        return "PaymentEntertainmentSuccess";
    }
}
