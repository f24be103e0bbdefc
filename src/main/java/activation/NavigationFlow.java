/*
 * Marker interface without members, implemented by LoginFlow and SubscriptionFlow as navigation
 * targets.
 */
package activation;

public interface NavigationFlow {
}
