/*
 * Signals a completed subscription as a stateless SubscriptionNavigation singleton whose instances
 * all compare equal by type alone.
 */
package app.subscription3;

public final class OnSubscriptionSuccess implements SubscriptionNavigation {
    public static final OnSubscriptionSuccess INSTANCE = new OnSubscriptionSuccess();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnSubscriptionSuccess);
    }

    public int hashCode() {
        return -413179612;
    }

    public String toString() {
        return "OnSubscriptionSuccess";
    }
}
