/*
 * Provides a stateless SubscriptionNavigation singleton. Equality depends only on the type, so any
 * instance matches the shared INSTANCE and has the same hash.
 */
package app.subscription3;

public final class NavigateToVoucherScreen implements SubscriptionNavigation {
    public static final NavigateToVoucherScreen INSTANCE = new NavigateToVoucherScreen();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof NavigateToVoucherScreen);
    }

    public int hashCode() {
        return -1664693917;
    }

    public String toString() {
        return "NavigateGoToVoucherScreen";
    }
}
