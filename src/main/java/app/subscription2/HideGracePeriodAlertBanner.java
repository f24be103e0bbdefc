/*
 * Marker plan action with no state. Equality holds for any instance of the type and the hash code
 * is a fixed constant, which keeps hashing consistent with that equality; the view model answers
 * it by launching RefreshSubscriptionState.
 */
package app.subscription2;

public final class HideGracePeriodAlertBanner implements PlanAction {
    public static final HideGracePeriodAlertBanner INSTANCE = new HideGracePeriodAlertBanner();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HideGracePeriodAlertBanner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2077894729;
    }

    @Override
    public final String toString() {
        return "HideGracePeriodAlertBanner";
    }
}
