/*
 * Holds the application's remote configuration as one immutable, serializable value: paging,
 * search, playback, subscription, intro, VPN and navigation settings, plus endpoint URLs and
 * locale data. Every field has a default except resendOTPTimer, so each construction and each
 * decode must supply that field. The companion's EMPTY gives a ready instance with all defaults,
 * and callers can derive variants from it with copy().
 */
package app1001.common.domain.model.cms

import app1001.common.domain.model.Localization
import app1001.common.domain.model.login.CountryCode
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer here. Any property with a default may be absent
 * from the input and then takes its default. resendOTPTimer has none, so input lacking it fails to
 * decode with a missing-field error. Nested types such as LocaleData, IntroAsset and
 * SubscriptionOptions must themselves be serializable for this to compile.
 */
@Serializable
data class ApplicationConfiguration(
    val appName: String = "",
    val ovpPageSize: Int = 25,
    val searchMinimumLetterThreshold: Int = 3,
    val searchInvokeTimeoutMillis: Long = 150L,
    val imageResizerServiceUrl: String = "",
    val playbackContinueWatchingUpdateInterval: Int = 55,
    val continueWatchingProgressPercentage: Int = 95,
    val brightcoveAccountId: String = "",
    val brightcovePolicyKey: String = "",
    val jumpTvAppKey: String = "",
    val jumpTvEndpointUrl: String = "",
    val ovpEndpoint: String = "",
    val colorPalette: Map<String, Int> = emptyMap(),
    val availableLocales: List<LocaleData> = emptyList(),
    val startingPageId: String = "",
    val startingPageLoggedInId: String = "",
    val topNavigationRoutes: List<TopNavigationMenu> = emptyList(),
    val localization: Localization = Localization.EMPTY,
    val subNavigationRoutes: List<SubNavigationRoute> = emptyList(),
    val playbackBookmarkUpdateInterval: Long = 15L,
    val googleImaCustomVast: String = "",
    val carouselDisplayLimit: Int = 15,
    val searchEnabled: Boolean = true,
    val recommendationsEnabled: Boolean = true,
    val middlewareServiceUrl: String = "",
    val countryDataList: List<CountryCode> = emptyList(),
    val minRequiredVersionAndroidTV: String = "",
    val minRequiredVersionAndroid: String = "",
    val storeUrlAndroid: String = "",
    val storeUrlAndroidTV: String = "",
    val favoritesServiceUrl: String = "",
    val deliveryRuleId: String = "",
    val timeoutForRefreshingHomepage: Int = 3600,
    val sideLoadCheckEnabled: Boolean = false,
    val sideLoadDialogDismissible: Boolean = true,
    val continueWatchingBaseUrl: String = "",
    val resendOTPTimer: Int,
    val specialPagesEntries: SpecialPagesEntries = SpecialPagesEntries(),
    val timeDelayToShowSkipIntro: Int = 0,
    val skipIntroDisplayInterval: Int = 0,
    val skipNextEpisodeCountdownTimer: Int = 0,
    val skipNextEpisodeCountDownDelay: Int = 0,
    val cuePointsFallback: String = "",
    val androidSubscriptionPlansScreenV3: SubscriptionOptions = SubscriptionOptions(),
    val tvSubscriptionQrCode: String = "",
    val enableSubscriptionFlow: Boolean = false,
    val customIntroEnabled: Boolean = false,
    val includeAudio: Boolean = false,
    val introFileAndroid: String = "",
    val introAudioFileAndroid: String = "",
    val blockVpnConnections: Boolean = false,
    val vpnErrorBarDisableAfter: Long = 10L,
    val enableSafeMode: Boolean = false,
    val introAsset: IntroAsset = IntroAsset(),
    val ratingPromptThreshold: Float = 0.2f
) {
    // Shared fallback configuration, reachable without decoding any input.
    companion object {
        /**
         * Only resendOTPTimer must be given here, since it is the one parameter without a default.
         * Every other field keeps its declared value, so EMPTY.searchMinimumLetterThreshold is 3
         * and EMPTY.ovpPageSize is 25.
         */
        val EMPTY = ApplicationConfiguration(resendOTPTimer = 600)
    }
}
