/*
 * Stateless SubscriptionNavigation singleton. Every instance equals every other, so the shared
 * INSTANCE can be compared by equals or by identity.
 */
package app.subscription3;

public final class NavigateToLoginScreen implements SubscriptionNavigation {
    public static final NavigateToLoginScreen INSTANCE = new NavigateToLoginScreen();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof NavigateToLoginScreen);
    }

    public int hashCode() {
        return -1011984602;
    }

    public String toString() {
        return "NavigateToLoginScreen";
    }
}
