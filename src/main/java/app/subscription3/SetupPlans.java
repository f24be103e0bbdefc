/*
 * Delivers the user's IspSubscriptionState to the subscription screen as a SubscriptionEvent. The
 * state is required to be non-null at construction. equals, hashCode and toString all go through
 * it, so two SetupPlans with equal states are the same event.
 */
package app.subscription3;

import app1001.common.domain.model.subscription.IspSubscriptionState;

import app.kotlin.Intrinsics;

public final class SetupPlans implements SubscriptionEvent {
    public final IspSubscriptionState ispSubscriptionState;

    static {
        int stable = IspSubscriptionState.$stable;
    }

    public SetupPlans(IspSubscriptionState ispSubscriptionState) {
        Intrinsics.checkNotNullParameter(ispSubscriptionState, "ispSubscriptionState");
        this.ispSubscriptionState = ispSubscriptionState;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof SetupPlans) && Intrinsics.areEqual(this.ispSubscriptionState, ((SetupPlans) obj).ispSubscriptionState));
    }

    public int hashCode() {
        return this.ispSubscriptionState.hashCode();
    }

    public String toString() {
        return "SetupPlans(ispSubscriptionState=" + this.ispSubscriptionState + ")";
    }
}
