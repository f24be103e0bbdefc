// app.events.AnalyticsEvent: another name of subscription.manage.AnalyticsTracker, the manage-subscription events.
package app.events

typealias AnalyticsEvent = subscription.manage.AnalyticsTracker
