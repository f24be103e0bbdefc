/*
 * Provides the sport-tier success outcome as a PaymentError singleton, built from the sport
 * welcome and entitlement strings and the start-exploring action. Equality depends on the type
 * alone.
 */
package app.subscription3;

import tv.app1001.android.R;

public final class PaymentSportSuccess extends PaymentError {
    public static final PaymentSportSuccess INSTANCE = new PaymentSportSuccess();

    public PaymentSportSuccess() {
        super(R.string.welcomeToSportPremium, R.string.sportEntitlementDescription, R.string.startExploring, null, true, null, 144);
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PaymentSportSuccess);
    }

    public int hashCode() {
        return 843251653;
    }

    public String toString() {
        return "PaymentSportSuccess";
    }
}
