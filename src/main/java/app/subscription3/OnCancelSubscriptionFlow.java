/*
 * Models the cancel action as a stateless SubscriptionEvent singleton. All instances compare equal
 * and share one hash, so INSTANCE is enough.
 */
package app.subscription3;

public final class OnCancelSubscriptionFlow implements SubscriptionEvent {
    public static final OnCancelSubscriptionFlow INSTANCE = new OnCancelSubscriptionFlow();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnCancelSubscriptionFlow);
    }

    public int hashCode() {
        return 1809666002;
    }

    public String toString() {
        return "OnCancelSubscriptionFlow";
    }
}
