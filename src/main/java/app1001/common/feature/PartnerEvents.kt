package app1001.common.feature

import activation.MainActivityEvent

// Main-screen events of the ISP/partner activation area and its banners, sent through
// app.actions.NavigationActionHandler (kinds 0-16) to the activity's event handler.

/** The activation banner's action button was clicked. */
data object HandleBannerAction : MainActivityEvent

/** "Activate account" was clicked on the ISP activation sheet. */
data object ActivateAccountClicked : MainActivityEvent

/** "Activate" was clicked on the partner (content provider) popup. */
data object ActivatePartnerClicked : MainActivityEvent

/** The partner popup was closed. */
data object OnClosePartnerPopup : MainActivityEvent

/** The promotion popup was answered: [accepted] true to take the promotion, false to dismiss it. */
data class OnPromotionEvent(val accepted: Boolean) : MainActivityEvent
