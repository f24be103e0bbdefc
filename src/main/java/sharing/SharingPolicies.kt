// sharing.SharingPolicies: a kotlinx.coroutines SharingStarted policy under an invented readable name.
package sharing

import kotlinx.coroutines.flow.SharingStarted

object SharingPolicies {
    /** SharingStarted.WhileSubscribed(5000): sharing stops 5 s after the last subscriber leaves. */
    @JvmField
    val defaultPolicy: SharingStarted = SharingStarted.WhileSubscribed(5000)
}
