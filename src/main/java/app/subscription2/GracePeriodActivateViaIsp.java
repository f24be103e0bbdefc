/*
 * Stateless singleton plan action. Any two instances are equal and share one constant hash code,
 * so the type works as a plain marker value that SubscriptionPlanViewModel answers by launching
 * IspRedirectEffect.
 */
package app.subscription2;

public final class GracePeriodActivateViaIsp implements PlanAction {
    public static final GracePeriodActivateViaIsp INSTANCE = new GracePeriodActivateViaIsp();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GracePeriodActivateViaIsp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1583308620;
    }

    @Override
    public final String toString() {
        return "GracePeriodActivateViaIsp";
    }
}
