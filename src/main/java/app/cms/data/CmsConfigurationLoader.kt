/*
 * Turns the CMS metadata and the entries it names into one ApplicationConfiguration. load reads
 * the metadata first, because every later step needs an entry id from it, then runs each step one
 * after another inside one coroutine scope. configuration maps the metadata's plain settings, and
 * load's copy overwrites only the fields that come from separate entries. The private ifNamed
 * helper decides, per entry id, whether a step runs at all. A failed metadata read, or a failed
 * load of a named entry, ends the whole load with its exception; only the intro assets may fail
 * quietly.
 */
package app.cms.data

import app.cms.model.ControlMetadata
import app.cms.sdk.RequestOptions
import app.cms.serialization.cmsJson
import app1001.common.domain.model.cms.ApplicationConfiguration
import app1001.common.domain.model.cms.IntroAsset
import app1001.common.domain.model.cms.SpecialPagesEntries
import app1001.common.domain.model.cms.SubscriptionOptions
import app1001.common.domain.model.login.CountryCode
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.builtins.ListSerializer
import network.FetchPolicy

/**
 * Builds the ApplicationConfiguration from the CMS, as CmsRepository.loadApplicationConfiguration
 * serves it, through the CMS loaders: the Accedo Control metadata (MetadataLoader), the intro assets
 * (IntroAssetLoader), then the entries the metadata names: the top navigation (TopNavigationLoader),
 * the sub-navigation (LoadSubNavigationRoutes), the theme (LoadTheme), the special pages and the
 * dictionary (LocalizationLoader). A step whose entry the metadata does not name is left at its default.
 */
class CmsConfigurationLoader(private val repository: CmsRepository) {

    /**
     * Nothing here is launched, so the steps run in order. The scope's receiver is what
     * LoadSubNavigationRoutes is invoked with, and any exception thrown below leaves load through
     * coroutineScope.
     */
    suspend fun load(locale: String?): ApplicationConfiguration = coroutineScope {
        // Only the locale is set, so preview stays off, and a null locale adds no locale
        // parameter. These options go to the top navigation, special pages and dictionary
        // requests.
        val options = RequestOptions(locale = locale)
        // The sub-navigation and theme loaders take this fetch policy instead of the request
        // options.
        val policy = FetchPolicy.NETWORK_FIRST
        // getOrThrow rethrows a metadata failure, which ends load before any entry is fetched.
        val metadata = MetadataLoader(repository).load().getOrThrow()
        // An app without intro assets starts with the default splash.
        val intro = IntroAssetLoader(repository).load().getOrNull()
        // Each entry field follows the same rule. For example, an empty mainMenuEntryId makes
        // ifNamed return null and orEmpty leaves the top navigation empty, while a non-empty id
        // runs the loader and getOrThrow turns its failure into a failure of the whole load.
        // includeAudio is true only when the intro names a non-empty audio file; without intro
        // assets both file names are empty.
        configuration(metadata).copy(
            topNavigationRoutes = metadata.mainMenuEntryId.ifNamed { TopNavigationLoader(repository, it, options).load().getOrThrow() }.orEmpty(),
            subNavigationRoutes = metadata.routesMapping.ifNamed { LoadSubNavigationRoutes(repository, it, policy)(this).getOrThrow() }.orEmpty(),
            colorPalette = metadata.defaultTheme.ifNamed { LoadTheme(repository, it, policy)().getOrThrow().colorsMap }.orEmpty(),
            specialPagesEntries = metadata.specialPagesEntry.ifNamed {
                // The entry is decoded straight from the publish service's JSON rather than
                // through a Result, so a request or decode exception propagates. cmsJson ignores
                // unknown keys and coerces invalid values to their defaults.
                cmsJson.decodeFromJsonElement(SpecialPagesEntries.serializer(), repository.accedoOnePublishService.getEntry(it, options))
            } ?: SpecialPagesEntries(),
            localization = metadata.dictionary.ifNamed { LocalizationLoader(repository, it, options).load().getOrThrow() }
                ?: ApplicationConfiguration.EMPTY.localization,
            introAsset = IntroAsset(
                customIntroEnabled = metadata.customIntro.toBoolean(),
                includeAudio = !intro?.introAudioFileAndroid.isNullOrEmpty(),
                introFileAndroid = intro?.introFileAndroid.orEmpty(),
                introAudioFileAndroid = intro?.introAudioFileAndroid.orEmpty(),
            ),
        )
    }

    /**
     * configuration only maps fields and makes no request, but it decodes the two text-encoded
     * JSON settings. Malformed country codes or subscription options therefore throw, and an empty
     * one gives an empty list or a default SubscriptionOptions. customIntroEnabled becomes true
     * only for the text true, in any letter case.
     */
    companion object {
        /** The metadata's own settings under the ApplicationConfiguration's names. */
        fun configuration(metadata: ControlMetadata) = ApplicationConfiguration(
            appName = metadata.appName,
            ovpPageSize = metadata.ovpPageSize,
            searchMinimumLetterThreshold = metadata.searchMinimumLetterThreshold,
            searchInvokeTimeoutMillis = metadata.searchInvokeTimeoutMillis,
            imageResizerServiceUrl = metadata.imageResizerServiceUrl,
            playbackContinueWatchingUpdateInterval = metadata.playbackContinueWatchingUpdateInterval,
            continueWatchingProgressPercentage = metadata.continueWatchingProgressPercentage,
            brightcoveAccountId = metadata.brightcoveAccountId,
            brightcovePolicyKey = metadata.brightcovePolicyKey,
            jumpTvAppKey = metadata.jumpTvAppKey,
            jumpTvEndpointUrl = metadata.jumpTvEndpointUrl,
            ovpEndpoint = metadata.ovpEndpointURL,
            startingPageId = metadata.landingPageEntryAnonymousId,
            startingPageLoggedInId = metadata.landingPageEntryId,
            googleImaCustomVast = metadata.googleImaCustomVast,
            carouselDisplayLimit = metadata.carouselDisplayLimit,
            searchEnabled = metadata.searchEnabled,
            recommendationsEnabled = metadata.recommendationsEnabled,
            middlewareServiceUrl = metadata.middlewareServiceUrl,
            // Country codes and subscription plans are JSON written as text.
            countryDataList = metadata.countryCodes.ifNamed { cmsJson.decodeFromString(ListSerializer(CountryCode.serializer()), it) }.orEmpty(),
            minRequiredVersionAndroidTV = metadata.minRequiredVersionAndroidTV,
            minRequiredVersionAndroid = metadata.minRequiredVersionAndroid,
            storeUrlAndroid = metadata.storeUrlAndroid,
            storeUrlAndroidTV = metadata.storeUrlAndroidTV,
            favoritesServiceUrl = metadata.favoritesServiceUrl,
            deliveryRuleId = metadata.deliveryRuleId,
            timeoutForRefreshingHomepage = metadata.timeoutForRefreshingHomepage,
            sideLoadCheckEnabled = metadata.androidSideloadMessageActive,
            sideLoadDialogDismissible = metadata.androidSideloadMessageDismissible,
            continueWatchingBaseUrl = metadata.continueWatchingBaseUrl,
            resendOTPTimer = metadata.resendOTPTimer,
            timeDelayToShowSkipIntro = metadata.timeDelayToShowSkipIntro,
            skipIntroDisplayInterval = metadata.skipIntroDisplayInterval,
            skipNextEpisodeCountdownTimer = metadata.skipNextCountdownTimer,
            skipNextEpisodeCountDownDelay = metadata.timeDelayToShowSkipNextCountdownTimer,
            cuePointsFallback = metadata.cuePointsFallback,
            androidSubscriptionPlansScreenV3 = metadata.androidSubscriptionPlansScreenV3
                .ifNamed { cmsJson.decodeFromString(SubscriptionOptions.serializer(), it) } ?: SubscriptionOptions(),
            tvSubscriptionQrCode = metadata.tvSubscriptionQrCode,
            enableSubscriptionFlow = metadata.enableSubscriptionFlow,
            customIntroEnabled = metadata.customIntro.toBoolean(),
            blockVpnConnections = metadata.blockVpnConnections,
            vpnErrorBarDisableAfter = metadata.vpnErrorBarDisableAfter,
            enableSafeMode = metadata.enableSafeMode,
            ratingPromptThreshold = metadata.ratingPromptThreshold,
        )
    }
}

// [load] run on the entry id, or null when the metadata names none.
private inline fun <T> String.ifNamed(load: (String) -> T): T? = takeIf { it.isNotEmpty() }?.let(load)
