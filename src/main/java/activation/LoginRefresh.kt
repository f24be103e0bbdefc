/*
 * Runs the refresh-user use case only while the auth state reports a logged-in user.
 */
package activation

internal suspend fun loginRefresh(viewModel: HomeViewModel) {
    val isLoggedIn = viewModel.authState.value.isLoggedIn
    if (isLoggedIn) {
        viewModel.refreshUserUseCase()
    }
}
