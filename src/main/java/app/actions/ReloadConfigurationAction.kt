/*
 * Exposes the view model's reloadConfiguration as a no-argument function value.
 */
package app.actions

import activation.HomeViewModel

class ReloadConfigurationAction(private val receiver: HomeViewModel) :
    Function0<Unit> {
    override fun invoke() {
        receiver.reloadConfiguration()
    }
}
