package activation

/**
 * Marks the onboarding flow as seen in the local analytics store.
 */
internal class OnboardingShownSaver(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        viewModel.localAnalyticsDataSourceHelper.setOnboardingFlowSeen()
    }
}
