// app.cache.AnalyticsLoggerProvider: the process-wide analytics logger; the application installs its back ends
// through getInstance (AnalyticsSetup.kt).
package app.cache

class AnalyticsLoggerProvider : DefaultAnalyticsLogger() {
    companion object {
        // Share levels of the player's share action.
        @JvmField val PLAYER_LEVEL = ShareType.PLAYER
        @JvmField val EPISODE_PLAYER_LEVEL = ShareType.EPISODE_PLAYER

        private val instance by lazy { AnalyticsLoggerProvider() }

        @JvmStatic fun get(): AnalyticsLoggerProvider = instance

        @JvmStatic fun logger(): AnalyticsLoggerProvider = instance
    }
}
