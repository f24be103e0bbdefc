package app.onboarding

/**
 * What the onboarding screen reports (handled by [ProcessEventReference]): a text entered or shown
 * ([Details]), a watch choice ([Watch]: the first page's "start watching", or a titled item), and
 * the request to see the plans ([SeePlans]).
 */
sealed interface OnBoardingEvent {
    data class Details(val text: String) : OnBoardingEvent

    data class Watch(val title: String, val isStart: Boolean) : OnBoardingEvent

    data object SeePlans : OnBoardingEvent
}

// The names the screen's event forwarders (app.actions.EventForwarder kind 5, PairEventForwarder kind 1,
// NavigationActionHandler kind 18) build the events under.
typealias OnboardingInput = OnBoardingEvent.Details
typealias OnboardingStepToggled = OnBoardingEvent.Watch
typealias OnboardingNextAction = OnBoardingEvent.SeePlans

/** Sent by the view model when the user asked for the plans: the screen opens the subscription flow. */
sealed interface NavigationTo {
    data object ShowPlans : NavigationTo
}

/** Sent by the view model when the user chose to watch: the screen leaves the onboarding. */
sealed interface BackEvent {
    data object Default : BackEvent
}
