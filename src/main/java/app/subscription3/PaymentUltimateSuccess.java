/*
 * Provides the ultimate-tier success outcome as a PaymentError singleton, with the ultimate
 * welcome and entitlement strings and a start-exploring action. It matches any instance of its
 * type.
 */
package app.subscription3;

import tv.app1001.android.R;

public final class PaymentUltimateSuccess extends PaymentError {
    public static final PaymentUltimateSuccess INSTANCE = new PaymentUltimateSuccess();

    public PaymentUltimateSuccess() {
        super(R.string.welcomeToUltimatePremium, R.string.ultimateEntitlementDescription, R.string.startExploring, null, true, null, 144);
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PaymentUltimateSuccess);
    }

    public int hashCode() {
        return -476707620;
    }

    public String toString() {
        return "PaymentUltimateSuccess";
    }
}
