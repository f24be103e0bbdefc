package account

import app1001.common.domain.model.AuthState
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.getAndUpdate

    class CollectPackageCollector(
        private val delegate: FlowCollector<Unit>,
        private val viewModel: AccountViewModel
    ) :
        FlowCollector<PackageType> {
        /**
         * The package is stored before the delegate is signalled, so downstream sees the updated
         * state.
         */
        override suspend fun emit(value: PackageType) {
            viewModel.subscriptionState.getAndUpdate {
                it.copy(
                    `package` = value
                )
            }
            delegate.emit(Unit)
        }
    }

    class CollectPhoneCollector(
        private val delegate: FlowCollector<Unit?>,
        private val viewModel: AccountViewModel
    ) : FlowCollector<AuthState> {
        /**
         * Non-logged-in states leave the phone number as it was and forward null.
         */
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
