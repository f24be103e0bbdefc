package app.auth.otp

import activation.HomeViewModel
import activation.MainActivityEvent

/** The activity's own events go to the view model's handler for them (HomeViewModel.handle). */
internal fun HomeViewModel.processEvent(event: MainActivityEvent) = handle(event)
