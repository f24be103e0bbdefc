/*
 * Subscription action carrying the user's subscription type, compared by value on that type alone.
 */
package subscription.manage;

import app1001.common.domain.model.subscription.SubscriptionType;

public final class ActiveSubscription extends SubscriptionAction {
    public final SubscriptionType subscriptionType;

    public ActiveSubscription(SubscriptionType subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Types are compared with ==, so two actions are equal only when they hold the same
            // SubscriptionType object or both hold null.
            return (obj instanceof ActiveSubscription) && this.subscriptionType == ((ActiveSubscription) obj).subscriptionType;
        }
        return true;
    }

    public int hashCode() {
        SubscriptionType subscriptionType = this.subscriptionType;
        // A null type hashes to 0, so two null-typed actions, which are equal, also share a hash.
        if (subscriptionType == null) {
            return 0;
        }
        return subscriptionType.hashCode();
    }

    public String toString() {
        return "ActiveSubscription(type=" + this.subscriptionType + ")";
    }
}
