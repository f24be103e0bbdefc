// The profile load (run by app/profile/ui/ProcessEventReference.kt for ProfileEventSingleton).
package app.network.pipeline

import app1001.common.domain.model.account.User

/**
 * Reads the signed-in user's contact details (the user the middleware answered at sign-in, as the session stores it)
 * into the view model's state, with the loading flag set meanwhile. Signed out, there is no profile: [ProfileViewModel.events]
 * emits so that the page is left.
 */
suspend fun ProfileLoadCoroutine(viewModel: ProfileViewModel) {
    viewModel.loading.value = true
    val session = viewModel.userSession
    if (session.isLoggedIn()) {
        viewModel.contactDetails.value = User(session.userCredentials.userId, session.userEmail(), session.phoneNumber())
    } else {
        viewModel.contactDetails.value = User()
        viewModel.signedOut.send(Unit)
    }
    viewModel.loading.value = false
}
