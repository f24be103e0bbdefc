// app.feed.ClickAction: the More screen's own entries (my subscriptions, account settings).
package app.feed

enum class ClickAction {
    MY_SUBSCRIPTION,
    ACCOUNT_SETTINGS,
}
