package app.actions

import activation.HomeEvent
import activation.HomeViewModel
import activation.MainActivityEvent

/** The activity's own events go to the view model's handler for them (HomeViewModel.handle). */
internal fun HomeViewModel.processEvent(event: MainActivityEvent) = handle(event)

/** Loads the application configuration again (status gates, menus), as the retry of the status screen does. */
internal fun HomeViewModel.reloadConfiguration() = onEvent(HomeEvent.RetryClicked)
