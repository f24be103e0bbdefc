/*
 * Marker interface grouping the subscription screen's events that SubscriptionViewModel.onEvent
 * accepts.
 */
package app.subscription3;

public interface SubscriptionEvent {
}
