/*
 * Navigation event with no data, shared as INSTANCE; every instance equals every other one and
 * hashes to one constant.
 */
package subscription.manage;

public final class NavigateToSubscriptionDetails implements NavigationEvent {
    public static final NavigateToSubscriptionDetails INSTANCE = new NavigateToSubscriptionDetails();

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NavigateToSubscriptionDetails) && true;
        }
        return true;
    }

    public int hashCode() {
        return -2128688274;
    }

    public String toString() {
        return "NavigateToSubscriptionDetails";
    }
}
