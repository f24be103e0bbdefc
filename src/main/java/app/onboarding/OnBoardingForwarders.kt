// app.onboarding.PairEventForwarder / NavigationActionHandler / EventForwarder: the onboarding kinds (1, 18, 5) of
// the R8-merged forwarders of app.actions, handing the screen's events to the view model's ProcessEventReference.
package app.onboarding

/** Kind 1: a watch choice (title, whether it is the first page's "start watching") -> [OnboardingStepToggled]. */
internal class PairEventForwarder(
    private val callback: (OnBoardingEvent) -> Unit,
    private val kind: Int,
) : (String, Boolean) -> Unit {
    init {
        require(kind == 1) { "onboarding has no pair event of kind $kind" }
    }

    override fun invoke(title: String, isStart: Boolean) {
        callback(OnboardingStepToggled(title, isStart))
    }
}

/** Kind 18: the request to see the plans -> [OnboardingNextAction]. */
internal class NavigationActionHandler(
    private val callback: (OnBoardingEvent) -> Unit,
    private val kind: Int,
) : () -> Unit {
    init {
        require(kind == 18) { "onboarding has no navigation action of kind $kind" }
    }

    override fun invoke() {
        callback(OnboardingNextAction)
    }
}

/** Kind 5: a text shown on the pages (the title of the page the user moved to) -> [OnboardingInput]. */
internal class EventForwarder(
    private val callback: (OnBoardingEvent) -> Unit,
    private val kind: Int,
) : (String) -> Unit {
    init {
        require(kind == 5) { "onboarding has no event of kind $kind" }
    }

    override fun invoke(text: String) {
        callback(OnboardingInput(text))
    }
}
