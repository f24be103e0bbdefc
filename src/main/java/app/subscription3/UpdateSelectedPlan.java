/*
 * Carries the plan the user picked as a SubscriptionEvent. The Option must be non-null and alone
 * decides equals and hashCode, so selecting an equal plan twice produces equal events.
 */
package app.subscription3;

import app1001.common.domain.model.cms.Option;

import app.kotlin.Intrinsics;

public final class UpdateSelectedPlan implements SubscriptionEvent {
    public final Option plan;

    static {
        Option.Companion companion = Option.Companion;
    }

    public UpdateSelectedPlan(Option option) {
        Intrinsics.checkNotNullParameter(option, "plan");
        this.plan = option;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof UpdateSelectedPlan) && Intrinsics.areEqual(this.plan, ((UpdateSelectedPlan) obj).plan));
    }

    public int hashCode() {
        return this.plan.hashCode();
    }

    public String toString() {
        return "UpdateSelectedPlan(plan=" + this.plan + ")";
    }
}
