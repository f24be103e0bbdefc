/*
 * Models three grace-period stages for a named isp, each mapped to a string flag key and a day
 * count. flagKey picks one private constant per subtype; remainingDaysLeft returns the stored
 * daysLeft, or 0 for the expired stage, which stores no day count.
 */
package app1001.common.domain.model.isp

sealed class GracePeriodStatus {
    data class BeforeExpiration(val daysLeft: Int, val isp: String) : GracePeriodStatus()
    data class ActiveGracePeriod(val daysLeft: Int, val isp: String) : GracePeriodStatus()
    data class ExpiredGracePeriod(val isp: String) : GracePeriodStatus()

    val flagKey: String
        get() = when (this) {
            is ExpiredGracePeriod -> KEY_EXPIRED_GRACE_PERIOD
            is ActiveGracePeriod -> KEY_ACTIVE_GRACE_PERIOD
            is BeforeExpiration -> KEY_BEFORE_EXPIRATION
        }
    val remainingDaysLeft: Int
        get() = when (this) {
            is BeforeExpiration -> daysLeft
            is ActiveGracePeriod -> daysLeft
            is ExpiredGracePeriod -> 0
        }

    companion object {
        private const val KEY_EXPIRED_GRACE_PERIOD = "expired_grace_period"
        private const val KEY_ACTIVE_GRACE_PERIOD = "active_grace_period"
        private const val KEY_BEFORE_EXPIRATION = "before_expiration"
        /**
         * Holds exactly the three keys flagKey can return, so callers can go over every stage's
         * flag without an instance.
         */
        val allKeys = listOf(
            KEY_EXPIRED_GRACE_PERIOD,
            KEY_ACTIVE_GRACE_PERIOD,
            KEY_BEFORE_EXPIRATION
        )
    }
}
