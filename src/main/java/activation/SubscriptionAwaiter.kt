package activation

/**
 * Suspends until the view model's subscription refresh use case finishes.
 */
internal class SubscriptionAwaiter(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        viewModel.refreshSubscriptionUseCase()
    }
}
