// sharing.SharingDefaults: a kotlinx.coroutines SharingStarted policy under an invented readable name.
package sharing

import kotlinx.coroutines.flow.SharingStarted

object SharingDefaults {
    /** The same policy as SharingPolicies.defaultPolicy. */
    @JvmField
    val started: SharingStarted = SharingPolicies.defaultPolicy
}
