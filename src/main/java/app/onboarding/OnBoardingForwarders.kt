// app.onboarding.EventForwarder: the onboarding kind (5) of the R8-merged app.actions.EventForwarder, which does not
// compile yet (it names other features' missing events); kinds 1 and 18 go through app.actions' own forwarders.
package app.onboarding

/** Kind 5: a text shown on the pages (the title of the page the user moved to) -> [OnboardingInput]. */
internal class EventForwarder(
    private val callback: (Any?) -> Unit,
    private val kind: Int,
) : (String) -> Unit {
    init {
        require(kind == 5) { "onboarding has no event of kind $kind" }
    }

    override fun invoke(text: String) {
        callback(OnboardingInput(text))
    }
}
