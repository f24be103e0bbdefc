// The use cases activation.HomeViewModel is built with; app/actions/ModuleProvider (view model
// index 3) passes the implementing class of each by position (see each interface's comment).
package usecase

import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.ApplicationStatus
import app1001.common.domain.model.device.DeviceInfo
import app1001.common.domain.model.isp.GracePeriodStatus
import app1001.common.domain.model.isp.ISPResponse
import app1001.common.domain.model.subscription.IspStateResponse
import app1001.common.domain.model.subscription.IspUserResponse
import app1001.common.domain.model.subscription.PremiumContentType

/** Loads the home pages again (app.content2.ContentSelectionHandler). */
interface LoadHomePagesUseCase {
    suspend operator fun invoke()
}

/** Whether the CMS refuses this region (app.content2.ContentLoader: a failed region check). */
interface IsGeoBlockedUseCase {
    suspend fun checkContentFlag(): Boolean

    suspend operator fun invoke(): Boolean = checkContentFlag()
}

/** Whether the installed app did not come from the store it is published in. */
interface SideloadDetector {
    fun isSideloaded(): Boolean
}

/**
 * Saves the playback position of the media being watched (app.content2.WatchProgressAdapter:
 * updateWatchProgress, which skips live streams).
 */
interface SaveWatchProgressUseCase {
    suspend operator fun invoke(asset: Asset, position: Long, duration: Long)
}

/** Reloads the signed-in user's profile (app.content2.SessionGateway). */
interface RefreshUserUseCase {
    suspend operator fun invoke()
}

/** Marks a grace-period alert as seen (app.content2.ShowDataSource). */
interface AcknowledgeGracePeriodUseCase {
    suspend operator fun invoke(status: GracePeriodStatus?)
}

/**
 * Claims the premium package an ISP offers its user (app.content2.ContentGateway: the middleware's
 * svod/subscription/isp call). True when the middleware answers "ok".
 */
interface ClaimIspSubscriptionUseCase {
    suspend fun claimIspSubscription(ispName: String, username: String): Result<Boolean>
}

/** Reads the ISP user behind an auto-login token (app.content2.RatingDataSource). */
interface GetIspUserInfoUseCase {
    suspend operator fun invoke(url: String, token: String): Result<IspUserResponse>
}

/** Logs in at the ISP's auto-login URL; the result is the ISP token (app.content2.RatingDataSource). */
interface IspAutoLoginUseCase {
    suspend operator fun invoke(url: String): Result<String>
}

/** The ISP the device is connected through, or null (app.content2.RatingDataSource). */
interface GetIspResponseUseCase {
    suspend operator fun invoke(): ISPResponse?
}

/** Whether the ISP user may claim a premium package (app.content2.ContentGateway). */
interface CheckIspEligibilityUseCase {
    suspend operator fun invoke(username: String, ispName: String): Result<IspStateResponse>
}

/** The user's family-mode (safe mode) setting. */
interface GetSafeModeUseCase {
    suspend operator fun invoke(): Result<Boolean>
}

/** Switches family mode (safe mode) on or off with the user's PIN (app.content2.AccountFlagSetter). */
interface SetSafeModeUseCase {
    suspend operator fun invoke(flag: Boolean, pin: String = ""): Result<Boolean>
}

/**
 * Registers this device for the user with the back end (app.content2.AccountSessionUseCase: its account
 * repository's registerDevice, as activation.refreshSafeModeCoroutine does it).
 */
interface SyncUserDataUseCase {
    suspend operator fun invoke(deviceInfo: DeviceInfo)
}

/** Whether the user may play content of this premium type (app.content2.SessionGateway). */
interface CheckEntitlementUseCase {
    suspend operator fun invoke(premiumContentType: PremiumContentType): Boolean
}

/** Fetches the active subscription again (app.content2.GracePeriodAlertResetter). */
interface RefreshSubscriptionUseCase {
    suspend operator fun invoke()
}

/** Fetches the user's packages again (app.content2.MediaSessionAdapter). */
interface RefreshPackagesUseCase {
    suspend operator fun invoke()
}

/** Renews a subscription paid through the ISP (app.content2.ContentUseCase). */
interface RenewIspSubscriptionUseCase {
    suspend operator fun invoke()
}

/** Whether the onboarding flow was already shown (`user_on_boarding` in `user_auth_prefs`). */
interface UserOnboardingFlowSeenUseCase {
    suspend operator fun invoke(): Boolean
}

/** Signs the user out. */
interface LogoutUseCase {
    suspend operator fun invoke()
}

// The names the implementing classes already declare.
typealias ContentFlagUseCase = IsGeoBlockedUseCase

typealias AccountFlagPort = SetSafeModeUseCase

// The account-repository adapter's name for the onboarding check.
interface AccountUseCase : UserOnboardingFlowSeenUseCase

// app.content2.GracePeriodAlertResetter's name for the subscription refresh: a refreshed
// subscription lets every grace-period alert show again.
interface AlertResetter : RefreshSubscriptionUseCase {
    suspend fun resetGracePeriodAlerts()

    override suspend fun invoke() = resetGracePeriodAlerts()
}
