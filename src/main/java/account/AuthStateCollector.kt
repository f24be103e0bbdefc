/*
 * Routes values from a branched settings flow into LogoutViewModel.subscriptionState.
 * AuthStateCollector dispatches each value by kind to one of two inner collectors. Those
 * collectors copy either the package type or a logged-in user's phone number into the state, then
 * signal the downstream delegate. Both inner collectors share the delegate and view model given to
 * the outer collector.
 */
package account

import app1001.common.domain.model.AuthState
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.getAndUpdate

/**
 * LogoutViewModel's collectors of the settings state (BranchingFlow): kind 0 takes the stored package
 * type, any other kind the auth state.
 */
class AuthStateCollector(
    delegate: FlowCollector<Any?>,
    viewModel: LogoutViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    private val packageCollector = CollectPackageCollector(delegate, viewModel)
    private val phoneCollector = CollectPhoneCollector(delegate, viewModel)

    override suspend fun emit(value: Any?) {
        // The casts assume each branch emits only its own type; a value of the other type throws
        // ClassCastException.
        if (kind == 0) packageCollector.emit(value as PackageType) else phoneCollector.emit(value as AuthState)
    }
}

    class CollectPackageCollector(
        private val delegate: FlowCollector<Any?>,
        private val viewModel: LogoutViewModel
    ) :
        FlowCollector<PackageType> {
        override suspend fun emit(value: PackageType) {
            viewModel.subscriptionState.getAndUpdate {
                it.copy(
                    `package` = value
                )
            }
            // Unit is forwarded after every package update, unlike the phone collector, which can
            // forward null.
            delegate.emit(Unit)
        }
    }

    class CollectPhoneCollector(
        private val delegate: FlowCollector<Any?>,
        private val viewModel: LogoutViewModel
    ) : FlowCollector<AuthState> {
        override suspend fun emit(value: AuthState) {
            // Forwards Unit only when a logged-in state updated the phone number, otherwise null.
            val emitted = (value as? AuthState.LoggedIn)?.let { loggedInState ->
                viewModel.subscriptionState.getAndUpdate {
                    it.copy(
                        phoneNumber = loggedInState.user.phoneNumber
                    )
                }
                Unit
            }
            delegate.emit(emitted)
        }
    }
