package activation

/**
 * Events of the main activity (splash, dialogs, analytics of the main screen). They are home
 * events too: the activity sends them to HomeViewModel.onEvent (e.g. LogAppLaunch).
 */
interface MainActivityEvent : HomeEvent

/**
 * The name the Java event classes of this package implement (LogAppLaunch, Logout,
 * OnCloseConsentBottomSheet, ...); Java cannot implement a type alias, so it is a sub-interface.
 */
interface UiEvent : MainActivityEvent
