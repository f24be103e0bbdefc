/*
 * Runs analytics callbacks only once per install by keeping one-time flags in a private
 * SharedPreferences file. Each log method reads its flag, which defaults to true, sets it to
 * false, and calls the callback only if the flag was still true. clearUserData wipes that file so
 * every event can fire again. setOnboardingFlowSeen writes to a different preferences file.
 */
package app1001.common.data.local.datasource

import app.user.UserEventTracker
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType

class LocalAnalyticsDataSourceHelperImpl(
    private val applicationContext: Context
) : UserEventTracker {

    /**
     * The preferences are opened once, when the object is built, and all flag methods share them.
     */
    private val sharedPreferences: SharedPreferences = applicationContext
        .getSharedPreferences(
            "events_helper_prefs",
            Context.MODE_PRIVATE
        )


    override suspend fun logAppLaunchIfFirst(callback: () -> Any?) {
        val isFirstLaunch = sharedPreferences.getBoolean(IS_FIRST_APP_LAUNCH, true)
        // The flag is cleared before the callback runs, so a callback that throws still counts as
        // logged. edit without commit writes to disk in the background.
        sharedPreferences.edit {
            putBoolean(IS_FIRST_APP_LAUNCH, false)
        }

        if (isFirstLaunch) {
            callback.invoke()
        }
    }

    override suspend fun logMainScreenEvent(callback: () -> Any?) {
        val isFirstOpen = sharedPreferences.getBoolean(
            FIRST_OPENED_MAIN_SCREEN,
            true
        )
        sharedPreferences.edit {
            putBoolean(FIRST_OPENED_MAIN_SCREEN, false)
        }
        if (isFirstOpen) {
            callback.invoke()
        }
    }

    override suspend fun logFirstStartWatchEvent(
        userSubscriptionType: PackageType,
        premiumContentType: PremiumContentType,
        callback: () -> Any?
    ) {
        // For a free plan or free content the method returns before touching the flag. For
        // example, free viewing first and paid content later still fires the event on that first
        // paid start.
        if (userSubscriptionType.isFree()) return
        if (premiumContentType.isFree()) return

        val isFirstStart = sharedPreferences.getBoolean(
            FIRST_START_WATCH_AFTER_SUBSCRIBING,
            true
        )
        sharedPreferences.edit {
            putBoolean(FIRST_START_WATCH_AFTER_SUBSCRIBING, false)
        }
        if (isFirstStart) callback.invoke()
    }

    /**
     * This resets all three one-time flags, but the onboarding flag in the other preferences file
     * stays as it was.
     */
    override suspend fun clearUserData() {
        sharedPreferences.edit {
            clear()
        }
    }

    // Stored with the user's auth data, where the onboarding check (UserOnboardingFlowSeenUseCase) reads it.
    override suspend fun setOnboardingFlowSeen() {
        applicationContext.getSharedPreferences("user_auth_prefs", Context.MODE_PRIVATE).edit {
            putBoolean("user_on_boarding", true)
        }
    }

    companion object {
        private const val IS_FIRST_APP_LAUNCH = "IS_FIRST_APP_LAUNCH"
        private const val FIRST_OPENED_MAIN_SCREEN = "FIRST_OPENED_MAIN_SCREEN"
        private const val FIRST_START_WATCH_AFTER_SUBSCRIBING =
            "FIRST_START_WATCH_AFTER_SUBSCRIBING"
        private const val IS_SUPER_CELL = "IS_SUPER_CELL"
    }
}
