/*
 * Subscription intent with no data, shared as INSTANCE; all instances are equal, hash to one
 * constant and print as RestoreSubscription.
 */
package subscription.manage;

public final class RestoreSubscription implements SubscriptionIntent {
    public static final RestoreSubscription INSTANCE = new RestoreSubscription();

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RestoreSubscription) && true;
        }
        return true;
    }

    public int hashCode() {
        return -1534728182;
    }

    public String toString() {
        return "RestoreSubscription";
    }
}
