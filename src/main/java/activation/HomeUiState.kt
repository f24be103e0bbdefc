package activation

import app1001.common.domain.model.Media
import app1001.common.domain.model.consent.ConsentUserResponse
import app1001.common.domain.model.isp.GracePeriodStatus
import java.time.LocalDateTime

/**
 * Screen state of HomeViewModel. Same fields, in the same order, as the Java MainActivityState;
 * loginRequired, isVod and publicId are its showProceedToLoginDialog, backToContentDetails and
 * assetId, imageResizerServiceUrl its cloudinaryImageUrl, showLigaPopup its
 * showLaligaPromotionDialog and showOnboarding its startWithOnboardingFlow.
 */
data class HomeUiState(
    val gracePeriodStatus: GracePeriodStatus?,
    val ispName: String,
    val imageResizerServiceUrl: String,
    val isAppLoading: Boolean,
    val loginRequired: Boolean,
    // Whether the content behind the login prompt is video on demand (false for live events).
    val isVod: Boolean,
    val publicId: String,
    val showConsentUserDialog: Boolean,
    val userConsentStatus: ConsentUserResponse?,
    val tempMediaForConsent: Media?,
    val expiredTime: LocalDateTime?,
    val showLigaPopup: Boolean,
    val isSplashCompleteWithDelay: Boolean,
    val showOnboarding: Boolean
)
