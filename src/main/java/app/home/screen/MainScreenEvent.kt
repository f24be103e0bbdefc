// app.home.screen.MainScreenEvent: what the main screen reports to its owner.
package app.home.screen

sealed interface MainScreenEvent {
    // The main screen was composed for the first time.
    data object Started : MainScreenEvent
    data object StartSubscriptionFlow : MainScreenEvent
    data object ShowSafeModeDialog : MainScreenEvent
    // The ISP claim dialog's buttons: its main one (claim, or the ISP's app when not eligible), remind me later, close.
    data object IspClaimClicked : MainScreenEvent
    data object IspRemindMeLater : MainScreenEvent
    data object IspDialogClosed : MainScreenEvent
    // A tap on a menu of the bottom bar, for analytics.
    data class MenuClicked(val menu: u6.NavigationMenu) : MainScreenEvent
}
