/*
 * Data-free subscription action shared as INSTANCE; equality holds for any instance of the class,
 * and the hash is fixed.
 */
package subscription.manage;

public final class SubscriptionPlans extends SubscriptionAction {
    public static final SubscriptionPlans INSTANCE = new SubscriptionPlans();

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SubscriptionPlans) && true;
        }
        return true;
    }

    public int hashCode() {
        return -1449922753;
    }

    public String toString() {
        return "SubscriptionPlans";
    }
}
