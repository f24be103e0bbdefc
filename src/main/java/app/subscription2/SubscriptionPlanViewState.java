/*
 * Immutable screen state for the subscription plan: the current subscription, the image base url,
 * the grace-period status and whether the grace alert is hidden. copy$default builds a changed
 * copy from a bit mask, and equals, hashCode and toString each cover all four fields.
 */
package app.subscription2;

import ai.r_2;

import app1001.common.domain.model.isp.GracePeriodStatus;
import app1001.common.domain.model.subscription.Subscription;

public final class SubscriptionPlanViewState {

    public final Subscription subscription;
    public final String baseImageUrl;
    public final GracePeriodStatus gracePeriodStatus;
    public final boolean isGracePeriodAlertHidden;

    static {
        GracePeriodStatus.Companion gracePeriodCompanion = GracePeriodStatus.Companion;
        Subscription.Companion subscriptionCompanion = Subscription.Companion;
    }

    public SubscriptionPlanViewState(Subscription subscription, String baseImageUrl, GracePeriodStatus gracePeriodStatus, boolean isGracePeriodAlertHidden) {
        r_2.s(baseImageUrl, "baseImageUrl");
        this.subscription = subscription;
        this.baseImageUrl = baseImageUrl;
        this.gracePeriodStatus = gracePeriodStatus;
        this.isGracePeriodAlertHidden = isGracePeriodAlertHidden;
    }

    /**
     * Each set mask bit takes that field from that: 1 subscription, 2 baseImageUrl, 4
     * gracePeriodStatus, 8 isGracePeriodAlertHidden; a cleared bit uses the passed argument. Mask
     * 13 keeps every field except baseImageUrl, and mask 0 uses only the arguments.
     */
    public static SubscriptionPlanViewState copy$default(SubscriptionPlanViewState that, Subscription subscription, String baseImageUrl, GracePeriodStatus gracePeriodStatus, boolean isGracePeriodAlertHidden, int mask) {
        if ((mask & 1) != 0) {
            subscription = that.subscription;
        }
        if ((mask & 2) != 0) {
            baseImageUrl = that.baseImageUrl;
        }
        if ((mask & 4) != 0) {
            gracePeriodStatus = that.gracePeriodStatus;
        }
        if ((mask & 8) != 0) {
            isGracePeriodAlertHidden = that.isGracePeriodAlertHidden;
        }
        r_2.s(baseImageUrl, "baseImageUrl");
        return new SubscriptionPlanViewState(subscription, baseImageUrl, gracePeriodStatus, isGracePeriodAlertHidden);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionPlanViewState)) {
            return false;
        }
        SubscriptionPlanViewState that = (SubscriptionPlanViewState) other;
        if (!r_2.i(this.subscription, that.subscription)) {
            return false;
        }
        if (!r_2.i(this.baseImageUrl, that.baseImageUrl)) {
            return false;
        }
        if (!r_2.i(this.gracePeriodStatus, that.gracePeriodStatus)) {
            return false;
        }
        return this.isGracePeriodAlertHidden == that.isGracePeriodAlertHidden;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31, counting a null subscription or grace status
        // as 0; hashCode2 is reused for the grace status. Example: with both null and the flag
        // false, the result is url.hashCode()*961 + 1237, since Boolean.hashCode(false) is 1237.
        int hashCode2;
        if (this.subscription == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.subscription.hashCode();
        }
        int hashCode = ((hashCode2 * 31) + this.baseImageUrl.hashCode()) * 31;
        if (this.gracePeriodStatus != null) {
            hashCode2 = this.gracePeriodStatus.hashCode();
        } else {
            hashCode2 = 0;
        }
        return ((hashCode + hashCode2) * 31) + Boolean.hashCode(this.isGracePeriodAlertHidden);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, for example
        // SubscriptionPlanViewState(subscription=null, baseImageUrl=, gracePeriodStatus=null,
        // isGracePeriodAlertHidden=false) for an empty state.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SubscriptionPlanViewState(subscription=");
        stringBuilder.append(this.subscription);
        stringBuilder.append(", baseImageUrl=");
        stringBuilder.append(this.baseImageUrl);
        stringBuilder.append(", gracePeriodStatus=");
        stringBuilder.append(this.gracePeriodStatus);
        stringBuilder.append(", isGracePeriodAlertHidden=");
        stringBuilder.append(this.isGracePeriodAlertHidden);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
