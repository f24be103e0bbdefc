// app.home.screen.MainScreenEvent: what the main screen reports to its owner.
package app.home.screen

sealed interface MainScreenEvent {
    // The main screen was composed for the first time.
    data object Started : MainScreenEvent
    data object StartSubscriptionFlow : MainScreenEvent
    data object ShowSafeModeDialog : MainScreenEvent
}
