/*
 * Holds the home screen's state as StateFlows and turns the UI's HomeEvent and MainActivityEvent
 * messages into state updates, use-case calls, analytics and one-off events. On creation it
 * reloads the home pages, loads the application configuration, then the family-mode status and any
 * pending rating prompt, and it watches sign-in, rating changes and the subscription flow. handle
 * maps most activity events onto onEvent or writes state directly. onEvent is not suspending: it
 * launches its longer work in viewModelScope, and only watch-progress saves go to ioScope. Several
 * flows, the ISP event channel and some gateways are exposed under second names, so the separate
 * activation coroutines in this package share the same state instead of copies.
 */
package activation

import android.support.v4.media.session.MediaSessionHandler
import androidx.lifecycle.viewModelScope
import analytics.analyticsTracker
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.Media
import app1001.common.domain.model.Movie
import app1001.common.domain.model.TrailerMedia
import app1001.common.domain.model.cms.ApplicationStatus
import app1001.common.domain.model.cms.SpecialPagesEntries
import app1001.common.domain.model.device.DeviceInfo
import app1001.common.domain.model.isp.ContentProviderType
import app1001.common.domain.model.isp.ISPActivationState
import app1001.common.domain.model.isp.ISPResponse
import app1001.common.domain.model.safeMode.SafeModeActivationState
import app1001.common.domain.model.subscription.EligibilityStatus
import app1001.common.domain.model.subscription.IspSubscriptionState
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription
import connection.NetworkAvailable
import connection.NetworkUnavailable
import data.SubscriptionRepository
import app.user.UserEventTracker
import destination.DefaultDestination
import destination.HomeDestination
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.AppConfigurationState
import model.PlayMedia
import navigation.MessageDialogState
import navigation.SubNavigationRouteMapper
import navigation.ToolbarState
import app.menu.TopNavigationMenuMapper
import network.ConnectivityManager
import network.VpnDetector
import observer.ApplicationObserver
import app.text.resources.StringTemplates
import services.AppServices
import settings.LayoutType
import timber.log.Timber
import app.content2.RatingRepositoryAdapter
import assets.AssetUseCase
import tracking.ClickAnalytics
import usecase.AcknowledgeGracePeriodUseCase
import usecase.CheckEntitlementUseCase
import usecase.CheckIspEligibilityUseCase
import app.content2.ContentRatingController
import usecase.GetApplicationConfigurationUseCase
import usecase.GetApplicationStatusUseCase
import usecase.GetCachedConfigurationUseCase
import usecase.GetIspResponseUseCase
import usecase.GetIspUserInfoUseCase
import usecase.GetSafeModeUseCase
import usecase.IspAutoLoginUseCase
import usecase.IsGeoBlockedUseCase
import usecase.LoadHomePagesUseCase
import usecase.LogoutUseCase
import usecase.RefreshPackagesUseCase
import usecase.RefreshSubscriptionUseCase
import usecase.RefreshUserUseCase
import usecase.RenewIspSubscriptionUseCase
import usecase.SaveWatchProgressUseCase
import usecase.SetSafeModeUseCase
import usecase.SideloadDetector
import usecase.SyncUserDataUseCase
import usecase.UserOnboardingFlowSeenUseCase
import usecase.invoke
import usecaseimpl.ObserveAuthStateUseCase
import app1001.common.domain.model.isp.ISPActivationEffect
import cast.CastState
import app.brightcove.model.NoErrorResult
import kotlinx.coroutines.flow.Flow
import versioning.parseVersion
import app.velvevio.BaseViewModel
import app.content2.ContentUseCase
import app.content2.GracePeriodAlertResetter
import app.content2.SessionGateway
import app.content2.ContentGateway
import app.content2.SyncGateway
import kotlinx.coroutines.channels.SendChannel

/**
 * ioDispatcher only builds ioScope and observeAuthStateUseCase only feeds authState, so neither is
 * kept as a property. The other parameters declared with val stay reachable from outside the
 * class, and some are read again through the aliases near the end of the class.
 */
class HomeViewModel(
    ioDispatcher: CoroutineDispatcher,
    val applicationObserver: ApplicationObserver,
    val mediaSessionHandler: MediaSessionHandler,
    val connectivityManager: ConnectivityManager,
    val loadHomePagesUseCase: LoadHomePagesUseCase,
    val getApplicationStatusUseCase: GetApplicationStatusUseCase,
    val getApplicationConfigurationUseCase: GetApplicationConfigurationUseCase,
    val isGeoBlockedUseCase: IsGeoBlockedUseCase,
    // The movie behind a deep-link key (activation.sourceSaveCoroutine).
    val contentProviderHelper: AssetUseCase,
    val sideloadDetector: SideloadDetector,
    val navMenuToNavigationItemMapper: TopNavigationMenuMapper,
    val routeMapToSubNavigationItemMapper: SubNavigationRouteMapper,
    val saveWatchProgressUseCase: SaveWatchProgressUseCase,
    val stringResourceProvider: StringTemplates,
    val subscriptionRepository: SubscriptionRepository,
    val refreshUserUseCase: SessionGateway,
    val localAnalyticsDataSourceHelper: UserEventTracker,
    val getCachedConfigurationUseCase: GetCachedConfigurationUseCase,
    val acknowledgeGracePeriodUseCase: AcknowledgeGracePeriodUseCase,
    // The ISP claim and OSN+ activation (activation.OsnActivationJob), and TOD's activation (TodActivationJob).
    val contentGateway: ContentGateway,
    val syncGateway: SyncGateway,
    val getIspUserInfoUseCase: GetIspUserInfoUseCase,
    val ispAutoLoginUseCase: IspAutoLoginUseCase,
    val getIspResponseUseCase: GetIspResponseUseCase,
    val checkIspEligibilityUseCase: CheckIspEligibilityUseCase,
    val getSafeModeUseCase: GetSafeModeUseCase,
    val setSafeModeUseCase: SetSafeModeUseCase,
    val syncUserDataUseCase: SyncUserDataUseCase,
    val deviceInfo: DeviceInfo,
    appServices: AppServices,
    val vpnDetector: VpnDetector,
    val contentRatingController: ContentRatingController,
    observeAuthStateUseCase: ObserveAuthStateUseCase,
    val checkEntitlementUseCase: CheckEntitlementUseCase,
    // The latest subscriptions, for the ISP grace period (activation.recordActivationTimeCoroutine).
    val ratingRepository: RatingRepositoryAdapter,
    val refreshSubscriptionUseCase: GracePeriodAlertResetter,
    val refreshPackagesUseCase: RefreshPackagesUseCase,
    val renewIspSubscriptionUseCase: ContentUseCase,
    val userOnboardingFlowSeenUseCase: UserOnboardingFlowSeenUseCase,
    val logoutUseCase: LogoutUseCase,
) : BaseViewModel<HomeUiState>() {

    // The save started by the last UpdateWatchProgress. Each new position cancels it before
    // launching another, so a newer position supersedes a save that has not finished.
    var watchProgressJob: Job? = null
    // Within this class it is assigned only in OpenMedia. UpdateWatchProgress and currentMedia
    // read it, so progress is always saved against the media opened last through that event.
    var selectedMedia: Media? = null
    var pendingJob: Job? = null

    // The defaults are positional, so their order has to follow HomeUiState's constructor. The
    // showOnboarding, loginRequired and imageResizerServiceUrl fields start at these values until
    // the init steps overwrite them.
    override val mutableState = MutableStateFlow(
        HomeUiState(null, "", "", false, false, false, "", false, null, null, null, false, false, false)
    )

    // Eagerly starts collecting at construction, so value is current from the start. If the auth
    // flow fails, catch emits Anonymous and the upstream ends, so the state then stays Anonymous
    // for the life of this view model.
    val authState: StateFlow<AuthState> = observeAuthStateUseCase()
        .catch { emit(AuthState.Anonymous) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, AuthState.Anonymous)

    // With Lazily, collection starts only on the first subscriber. Until then value is the
    // getPackageType() result read at construction, and updateOnboardingVisibility reads it
    // through value.
    val packageType: StateFlow<PackageType> = subscriptionRepository.packageTypeFlow
        .stateIn(viewModelScope, SharingStarted.Lazily, subscriptionRepository.getPackageType())

    // Scope for work that must not be bound to the main dispatcher
    val ioScope = CoroutineScope(ioDispatcher + SupervisorJob())

    // Status starts as NO_OP and only loadApplicationConfiguration moves it on. The
    // active-subscription flag is read once at construction, and runBlocking holds the
    // constructing thread until that read returns.
    private val _configurationState = MutableStateFlow(
        AppConfigurationState(
            "",
            ApplicationStatus.NO_OP,
            emptyMap(),
            LayoutType.DEFAULT,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
            true,
            true,
            "",
            "",
            true,
            SpecialPagesEntries(),
            false,
            10L,
            runBlocking { subscriptionRepository.hasActiveSubscription() },
            "",
            ""
        )
    )
    // Read-only view. All writes go through updateConfigurationState or _configurationState
    // itself.
    val configurationState: StateFlow<AppConfigurationState> = _configurationState.asStateFlow()

    private val _messageDialogState = MutableStateFlow(MessageDialogState(false, Pair("", "")))
    // Only the three message events in onEvent write it, and each one resets it to hidden with an
    // empty pair.
    val messageDialogState: StateFlow<MessageDialogState> = _messageDialogState.asStateFlow()

    private val _toolbarState = MutableStateFlow(ToolbarState(false, false, false))
    val toolbarState: StateFlow<ToolbarState> = _toolbarState.asStateFlow()

    // Replaced whole by DestinationChanged and never merged with the previous destination.
    private val _destination = MutableStateFlow<HomeDestination>(DefaultDestination)
    val destination: StateFlow<HomeDestination> = _destination.asStateFlow()

    // Holds the partner dialog flags and the partner URL. ContentProviderDetected and the
    // restricted-package events set them, and resetIspActivationState clears the partner dialogs
    // and the URL.
    private val _ispActivationState = MutableStateFlow(ISPActivationState())
    // Written by the partner activation jobs (activation.OsnActivationJob, TodActivationJob).
    val ispActivationState: MutableStateFlow<ISPActivationState> get() = _ispActivationState

    // BUFFERED channel exposed through receiveAsFlow: each value sent goes to one collector only,
    // and values sent with no collector wait in the buffer.
    private val _ispActivationEvents = Channel<Unit>(Channel.BUFFERED)
    val ispActivationEvents = _ispActivationEvents.receiveAsFlow()

    // Filled step by step by the chain autoLoginIsp, fetchIspUser, checkIspEligibility, then
    // claimIspSubscription, and read back when the claim is made.
    private val _ispSubscriptionState = MutableStateFlow(IspSubscriptionState())
    val ispSubscriptionState: StateFlow<IspSubscriptionState> = _ispSubscriptionState.asStateFlow()

    // Same channel shape as the activation events: each item is delivered to a single collector.
    private val _ispSubscriptionEvents = Channel<Unit>(Channel.BUFFERED)
    val ispSubscriptionEvents = _ispSubscriptionEvents.receiveAsFlow()

    // The content the rating prompt asks about (its id and title), while it is shown.
    private val _ratingPrompt = MutableStateFlow<Pair<String, String>?>(null)
    val ratingPrompt: StateFlow<Pair<String, String>?> = _ratingPrompt.asStateFlow()

    // Offers the content the player kept for rating when the middleware still asks for it; else forgets it.
    private suspend fun offerRating() {
        // The id kept under CONTENT_TO_RATE also works as the preference key of the title. For
        // example, CONTENT_TO_RATE = "abc" and "abc" = "Title" yields the prompt ("abc", "Title").
        // A missing or empty id ends the call with nothing changed.
        val prefs = contentRatingController.sharedPreferences
        val id = prefs.getString(ContentRatingController.CONTENT_TO_RATE, null)?.takeIf { it.isNotEmpty() } ?: return
        // A missing title becomes an empty string, so a prompt is still shown with the id alone.
        if (contentRatingController.isRatingPromptShown(id)) _ratingPrompt.value = id to prefs.getString(id, "").orEmpty()
        else contentRatingController.clearRating(id)
    }

    // Closes the prompt and sends its answer; the content is forgotten once the middleware took it.
    private fun answerRating(send: suspend (String) -> Boolean) {
        // The prompt is cleared before the send is launched, so the dialog closes even if the send
        // fails. When send returns false, the content stays stored and offerRating can offer it
        // again on a later start.
        val id = _ratingPrompt.value?.first ?: return
        _ratingPrompt.value = null
        viewModelScope.launch { if (send(id)) contentRatingController.clearRating(id) }
    }

    private val _safeModeState = MutableStateFlow(SafeModeActivationState())
    val safeModeState: StateFlow<SafeModeActivationState> = _safeModeState.asStateFlow()

    private val _isOverlayVisible = MutableStateFlow(false)
    val isOverlayVisible: StateFlow<Boolean> = _isOverlayVisible.asStateFlow()

    private val _updateRequired = MutableStateFlow(false)
    val updateRequired: StateFlow<Boolean> = _updateRequired.asStateFlow()

    private val _subscription = MutableStateFlow(Subscription())
    val subscription: StateFlow<Subscription> = _subscription.asStateFlow()

    init {
        // Launches its own coroutine, so the page load runs alongside the configuration load and
        // is not awaited.
        refreshContent()
        // Passes the initial activateSafeMode, which the failure branch of loadSafeModeStatus
        // inverts. It is read once the configuration (with the middleware's address) is loaded.
        viewModelScope.launch { loadApplicationConfiguration(); loadSafeModeStatus(safeModeState.value.activateSafeMode); offerRating() }
        // Runs in parallel with the block above, so onboarding visibility does not wait for the
        // configuration.
        viewModelScope.launch { updateOnboardingVisibility() }

        // distinctUntilChanged plus filter passes only changes to signed-in, including the first
        // signed-in value after the initial Anonymous. For a user already signed in at start, this
        // reloads the configuration once more, in addition to the load in init. The map runs in
        // the collector, so those reloads run one after another.
        authState
            .map { it.isLoggedIn }
            .distinctUntilChanged()
            .filter { it }
            // Each sign-in (or a start signed in) registers the device, as SafeModeFlowCollector launches it.
            .onEach { viewModelScope.launch { refreshSafeModeCoroutine(this@HomeViewModel) } }
            .map { loadApplicationConfiguration() }
            .launchIn(viewModelScope)

        // Each rating change reloads the home pages; the map is used only for its side effect, and
        // its result is dropped.
        contentRatingController.ratingChanges
            .map { refreshContent() }
            .launchIn(viewModelScope)

        // The resizer URL comes from the cached configuration and is read once, at creation; a
        // later configuration load does not refresh it.
        applyImageResizerUrl()

        // Mirrors every subscription value into _subscription, which subscriptionState also
        // exposes for writing.
        subscriptionRepository.subscriptionFlow
            .map { _subscription.value = it }
            .launchIn(viewModelScope)

        // Auto-login runs at start only when an ISP response is available; a null response skips
        // the whole ISP chain.
        viewModelScope.launch {
            getIspResponseUseCase()?.let { autoLoginIsp(it) }
        }
    }

    // On success the stored flag becomes the requested value and the pages reload. On failure it
    // is set to the opposite, for example a failed enable leaves activateSafeMode false. Both
    // branches close the PIN dialog and clear its error.
    private suspend fun setSafeMode(enabled: Boolean, pin: String = "") {
        setSafeModeUseCase(enabled, pin)
            .onSuccess {
                _safeModeState.update { state ->
                    state.copy(
                        showPinDialog = false,
                        showPinError = false,
                        activateSafeMode = enabled,
                        enableSafeMode = getCachedConfigurationUseCase().enableSafeMode
                    )
                }
                refreshContent()
            }
            .onFailure {
                _safeModeState.update { state ->
                    state.copy(
                        showPinDialog = false,
                        showPinError = false,
                        activateSafeMode = !enabled,
                        enableSafeMode = getCachedConfigurationUseCase().enableSafeMode
                    )
                }
            }
    }

    // The auto-login token goes straight to fetchIspUser. A failure is only logged, and the ISP
    // state is left as it was.
    private suspend fun autoLoginIsp(ispResponse: ISPResponse) {
        ispAutoLoginUseCase(ispResponse.autoLoginUrl.toString())
            .onSuccess { token -> fetchIspUser(token, ispResponse) }
            .onFailure { Timber.d(it) }
    }

    // All three conditions must hold. For example, a free package, an online device and onboarding
    // not yet seen gives true, while any paid package gives false even when the device is online.
    private suspend fun updateOnboardingVisibility() {
        val isFree = packageType.value.isFree
        val isOnline = connectivityManager.getStatus() is NetworkAvailable
        val onboardingSeen = userOnboardingFlowSeenUseCase()
        val showOnboarding = isFree && isOnline && !onboardingSeen
        mutableState.update { it.copy(showOnboarding = showOnboarding) }
    }

    // On success, only an active family mode triggers a page reload. On failure, enableSafeMode is
    // forced to false, which hides the feature, and the PIN dialog is closed.
    private suspend fun loadSafeModeStatus(isActive: Boolean) {
        getSafeModeUseCase()
            .onSuccess { active ->
                _safeModeState.update { state ->
                    state.copy(
                        showPinError = false,
                        activateSafeMode = active,
                        enableSafeMode = getCachedConfigurationUseCase().enableSafeMode
                    )
                }
                if (active) {
                    refreshContent()
                }
            }
            .onFailure {
                _safeModeState.update { state ->
                    state.copy(
                        showPinDialog = false,
                        showPinError = false,
                        activateSafeMode = !isActive,
                        enableSafeMode = false
                    )
                }
            }
    }

    // The network is checked before the remote calls and again after them, so a connection lost in
    // between still ends as OFFLINE. When the configuration blocks VPNs and one is connected, the
    // method returns with the status left at NO_OP and the menus unchanged.
    private suspend fun loadApplicationConfiguration() {
        if (connectivityManager.getStatus() == NetworkUnavailable) {
            updateConfigurationState { it.copy(status = ApplicationStatus.OFFLINE) }
            return
        }
        // Resets the status to NO_OP before the remote calls, so the UI leaves any earlier OFFLINE
        // or ERROR screen while loading.
        updateConfigurationState { it.copy(status = ApplicationStatus.NO_OP) }
        var applicationStatus = getApplicationStatusUseCase()
        val configuration = getApplicationConfigurationUseCase()
        if (configuration.blockVpnConnections && vpnDetector.isVpnConnected()) {
            updateConfigurationState { it.copy(blockVpnConnections = true) }
            return
        }
        val isGeoBlocked = isGeoBlockedUseCase()
        val isSideloaded = configuration.sideLoadCheckEnabled && sideloadDetector.isSideloaded()
        val topNavigationRoutes = configuration.topNavigationRoutes
        // The first matching case wins. For example, a maintenance status on a geo-blocked device
        // gives MAINTENANCE, and a sideloaded build with no top routes gives ERROR. Otherwise the
        // status from the server is kept.
        applicationStatus = when {
            connectivityManager.getStatus() == NetworkUnavailable -> ApplicationStatus.OFFLINE
            applicationStatus == ApplicationStatus.MAINTENANCE -> ApplicationStatus.MAINTENANCE
            isGeoBlocked -> ApplicationStatus.GEOBLOCKED
            topNavigationRoutes.isEmpty() -> ApplicationStatus.ERROR
            isSideloaded -> ApplicationStatus.SIDELOADED
            else -> applicationStatus
        }

        // Routes whose mapped item has an empty route are dropped. The starting item is the one
        // whose page id matches startingPageId, else the first remaining item, and it is null when
        // every route was dropped, even though the status is not ERROR.
        val navigationItems = topNavigationRoutes
            .map { navMenuToNavigationItemMapper.map(it) }
            .filter { it.route.isNotEmpty() }
        val startingItem = navigationItems.firstOrNull { it.page.id == configuration.startingPageId }
            ?: navigationItems.firstOrNull()

        val subNavigationItems = configuration.subNavigationRoutes
            .map { routeMapToSubNavigationItemMapper.map(it) }
            .filter { it.route.isNotEmpty() }

        // The dictionary is set before the state update, so the strings are in place when the UI
        // reacts to the new status.
        stringResourceProvider.setDictionary(configuration.localization.strings)

        // The user is refreshed only when signed in, and this call is awaited before the state is
        // published.
        if (authState.value.isLoggedIn) {
            refreshUserUseCase()
        }

        // Fields not listed here, such as the subscription flag, keep their earlier values.
        updateConfigurationState {
            it.copy(
                startingPageId = configuration.startingPageId,
                status = applicationStatus,
                startingItem = startingItem,
                navigationItems = navigationItems,
                subNavigationItems = subNavigationItems,
                searchEnabled = configuration.searchEnabled,
                recommendationsEnabled = configuration.recommendationsEnabled,
                minRequiredVersion = configuration.minRequiredVersionAndroid,
                storeUrl = configuration.storeUrlAndroid,
                sideLoadDialogDismissible = configuration.sideLoadDialogDismissible,
                blockVpnConnections = configuration.blockVpnConnections,
                vpnErrorBarDisableAfter = configuration.vpnErrorBarDisableAfter,
                minRequiredVersionTv = configuration.minRequiredVersionAndroidTV,
                storeUrlTv = configuration.storeUrlAndroidTV,
                specialPagesEntries = configuration.specialPagesEntries
            )
        }
    }

    // ELIGIBLE and NOT_ELIGIBLE open the dialog unless an update is required. Any other status is
    // treated as already claimed, with the dialog hidden. A failure keeps the other fields and
    // only sets the error and hides the dialog.
    suspend fun checkIspEligibility(username: String, ispName: String) {
        checkIspEligibilityUseCase(username, ispName)
            .onSuccess { response ->
                when (response.status) {
                    EligibilityStatus.ELIGIBLE -> {
                        val packageType = response.packageType
                        _ispSubscriptionState.update {
                            it.copy(
                                showDialog = !updateRequired.value,
                                isEligibleIspPremium = true,
                                isError = false,
                                eligibilityStatus = "ELIGIBLE",
                                packageType = packageType
                            )
                        }
                        // Logged only on the eligible branch, after the state update.
                        analyticsTracker().logEvent("supercell_claim_now")
                    }

                    EligibilityStatus.NOT_ELIGIBLE -> {
                        // A missing redirection URL is stored as an empty string, never null.
                        val redirectionUrl = response.redirectionUrl ?: ""
                        _ispSubscriptionState.update {
                            it.copy(
                                showDialog = !updateRequired.value,
                                isEligibleIspPremium = false,
                                isError = false,
                                eligibilityStatus = "NOT_ELIGIBLE",
                                redirectionUrl = redirectionUrl
                            )
                        }
                    }

                    else -> {
                        _ispSubscriptionState.update {
                            it.copy(
                                showDialog = false,
                                isEligibleIspPremium = false,
                                isError = false,
                                eligibilityStatus = "CLAIMED"
                            )
                        }
                    }
                }
            }
            .onFailure {
                _ispSubscriptionState.update { it.copy(showDialog = false, isError = true) }
            }
    }

    // A successful claim closes the dialog and fetches the subscription again (the claimed package
    // replaces the free one); a refused or failed claim shows the subscription error.
    suspend fun claimIspSubscription(ispName: String, username: String) {
        // The result carries a boolean, so a call that succeeds but returns false is handled as a
        // refusal, the same as a failure apart from the log line.
        contentGateway.claimIspSubscription(ispName, username)
            .onSuccess { claimed ->
                if (claimed) {
                    _ispSubscriptionState.update {
                        it.copy(showDialog = false, isError = false, eligibilityStatus = "CLAIMED")
                    }
                    refreshSubscriptionUseCase()
                } else {
                    _ispSubscriptionState.update { it.copy(showDialog = false, isError = true) }
                }
            }
            .onFailure {
                Timber.d(it)
                _ispSubscriptionState.update { it.copy(showDialog = false, isError = true) }
            }
    }

    // A response without a username ends quietly, with no state change. The eligibility check is
    // awaited before username and ispName are stored, so its own updates land first. A failure
    // replaces the whole state with a new one, dropping any earlier username and eligibility.
    suspend fun fetchIspUser(token: String, ispResponse: ISPResponse) {
        getIspUserInfoUseCase(ispResponse.getUserInfoUrl.toString(), token)
            .onSuccess { response ->
                val username = response.ispData?.username ?: return@onSuccess
                checkIspEligibility(username, ispResponse.name.toString())
                _ispSubscriptionState.update {
                    it.copy(username = username, ispName = ispResponse.name.toString())
                }
            }
            .onFailure {
                _ispSubscriptionState.update { IspSubscriptionState(showDialog = false, isError = true) }
            }
    }

    // Only the partner dialogs and the URL are cleared; showRestrictedDialog and the other fields
    // keep their values.
    fun resetIspActivationState() {
        _ispActivationState.update {
            it.copy(
                showOsnContentDialog = false,
                showTodContentDialog = false,
                showSuccessDialog = false,
                showErrorDialog = false,
                externalUrl = null
            )
        }
    }

    // Runs on the caller's thread and never suspends; each branch either updates state at once or
    // launches a coroutine, and analytics is logged without waiting for that coroutine.
    fun onEvent(event: HomeEvent) {
        when (event) {
            is HomeEvent.UpdateWatchProgress -> {
                // The earlier save is cancelled even when no media is selected, so a position with
                // no selected media leaves nothing running.
                watchProgressJob?.cancel()
                // The progress is that of the media opened last (selectedMedia); none open, none saved.
                val asset = selectedMedia?.asset ?: return
                watchProgressJob = ioScope.launch {
                    saveWatchProgressUseCase(asset, event.position, event.duration)
                }
            }

            is HomeEvent.MediaClicked -> {
                // The branches are checked in order. Family mode blocks assets not marked
                // isFamilySafe before any access check runs. Free content for an anonymous user
                // plays only as a trailer; other free media asks for login, with isVod false only
                // for a live Movie. Free content for a signed-in user plays directly, and anything
                // else goes through the entitlement check.
                val media = event.media
                val premiumContentType = media.asset.premiumContentType
                if (safeModeState.value.activateSafeMode && !media.asset.isFamilySafe) {
                    _safeModeState.update { it.copy(showSafeModeDialog = true) }
                } else if (premiumContentType.isFree && !authState.value.isLoggedIn) {
                    if (media is TrailerMedia) {
                        sendEvent(PlayMedia(media))
                    } else {
                        Timber.e("Incorrect flow reached for free content", Exception("incorrect_flow"))
                        mutableState.update {
                            val asset = media.asset
                            it.copy(
                                loginRequired = true,
                                isVod = !(asset is Movie && asset.isLive),
                                publicId = media.asset.id
                            )
                        }
                    }
                } else if (premiumContentType.isFree && authState.value.isLoggedIn) {
                    launchWithLoading { sendEvent(PlayMedia(media)) }
                } else {
                    launchWithLoading {
                        if (checkEntitlementUseCase(premiumContentType)) {
                            sendEvent(PlayMedia(media))
                        } else {
                            // Not entitled: the consent the media asks for, else the paywall.
                            MediaPlayAccessCheck(media, this@HomeViewModel)()
                        }
                    }
                }
            }

            is HomeEvent.DestinationChanged -> _destination.update { event.destination }

            HomeEvent.RetryClicked -> {
                // Reloads only the configuration, not the pages or the family-mode status.
                viewModelScope.launch { loadApplicationConfiguration() }
            }

            is HomeEvent.UpdateLoginRequired -> {
                mutableState.update { it.copy(loginRequired = event.loginRequired, isVod = event.isVod) }
            }

            HomeEvent.DismissIspActivation -> resetIspActivationState()

            HomeEvent.ConfirmOsnActivation -> {
                // The job receives this coroutine's scope; the analytics event below is sent at
                // once, before the job has a result.
                viewModelScope.launch { OsnActivationJob(this@HomeViewModel)(this) }
                analyticsTracker().trackEvent(OsnActivationAnalytics(this))
            }

            HomeEvent.ConfirmTodActivation -> {
                viewModelScope.launch { TodActivationJob(this@HomeViewModel)(this) }
                analyticsTracker().trackEvent(TodActivationAnalytics(this))
            }

            HomeEvent.CancelOsnActivation -> {
                resetIspActivationState()
                analyticsTracker().trackEvent(OsnCancelAnalytics(this))
            }

            HomeEvent.CancelTodActivation -> {
                resetIspActivationState()
                analyticsTracker().logEvent("tod_sport_access_cancel")
                analyticsTracker().trackEvent(TodCancelAnalytics(this))
            }

            HomeEvent.RetryIspActivation -> {
                viewModelScope.launch {
                    getIspResponseUseCase()?.let { autoLoginIsp(it) }
                }
                analyticsTracker().trackEvent(IspRetryAnalytics(this))
            }

            is HomeEvent.AppInfoLoaded -> {
                val appInfo = event.appInfo
                // True only while the status is ACTIVE and the minimum version is higher than the
                // installed one. For example, minimum 2.1.0 against installed 2.0.5 compares above
                // zero and gives true. Any exception from parsing or comparing gives false.
                _updateRequired.update {
                    try {
                        configurationState.value.status == ApplicationStatus.ACTIVE &&
                            parseVersion(configurationState.value.minRequiredVersion)
                                .compareTo(parseVersion(appInfo.version)) > 0
                    } catch (e: Exception) {
                        false
                    }
                }
            }

            is HomeEvent.ContentProviderDetected -> {
                val metadata = event.metadata
                // Only the two partner types open a dialog; any other provider type is ignored.
                when (metadata.contentProviderType) {
                    ContentProviderType.OSN -> _ispActivationState.update {
                        it.copy(showOsnContentDialog = true, externalUrl = metadata.externalUrl)
                    }

                    ContentProviderType.TOD -> _ispActivationState.update {
                        it.copy(showTodContentDialog = true, externalUrl = metadata.externalUrl)
                    }

                    else -> Unit
                }
            }

            is HomeEvent.LoginDialogDismissed -> {
                // The login flag is cleared at once. The user refresh runs only when the dialog
                // reports a completed login.
                mutableState.update { it.copy(loginRequired = false) }
                viewModelScope.launch {
                    if (event.loggedIn) {
                        refreshUserUseCase()
                    }
                }
            }

            HomeEvent.ShowIspActivationSuccess -> {
                _ispActivationState.update { it.copy(showSuccessDialog = true) }
            }

            HomeEvent.RefreshSubscription -> {
                viewModelScope.launch { refreshSubscriptionUseCase() }
            }

            HomeEvent.Logout -> launchWithLoading { logoutUseCase() }

            HomeEvent.SyncUserData -> {
                viewModelScope.launch { syncUserDataUseCase(deviceInfo) }
            }

            HomeEvent.FamilyModeEnabled -> analyticsTracker().logEvent("turn_on_familymode")

            HomeEvent.ExitIspClaim -> {
                // The event name depends on whether the last eligibility check found the user
                // eligible.
                if (ispSubscriptionState.value.isEligibleIspPremium) {
                    analyticsTracker().logEvent("supercell_exit_claim")
                } else {
                    analyticsTracker().logEvent("supercell_exit_go_to_supercell_app")
                }
            }

            HomeEvent.OpenPartnerApp -> analyticsTracker().logEvent("supercell_go_to_supercell_app")

            HomeEvent.ClaimIspSubscription -> {
                // Claimed for the ISP user that fetchIspUser found and checkIspEligibility found eligible.
                val ispState = ispSubscriptionState.value
                // The state is read before launching, so the claim uses the name and user of the
                // moment of the click.
                viewModelScope.launch { claimIspSubscription(ispState.ispName, ispState.ispUserName) }
            }

            HomeEvent.DismissIspSubscriptionError -> {
                _ispSubscriptionState.update { it.copy(showDialog = false, isError = false) }
            }

            HomeEvent.ExitFamilyMode -> {
                viewModelScope.launch { setSafeMode(false) }
                analyticsTracker().logEvent("exit_familymode_popup")
            }

            HomeEvent.EnterFamilyMode -> {
                viewModelScope.launch { setSafeMode(true) }
            }

            // The message dialog is only closed: the back end has no call that records the answer.
            HomeEvent.MessageConfirmed -> {
                _messageDialogState.update { it.copy(false, Pair("", "")) }
            }

            is HomeEvent.MessageActionClicked -> {
                _messageDialogState.update { it.copy(false, Pair("", "")) }
            }

            HomeEvent.MessageDismissed -> {
                _messageDialogState.update { it.copy(false, Pair("", "")) }
            }

            HomeEvent.DismissTodContentDialog -> {
                // Analytics is sent only when the dialog was actually open; it picks the
                // loading-exit event while a load is running, else the exit event.
                val wasShowingTodContentDialog = _ispActivationState.value.showTodContentDialog
                _ispActivationState.update { it.copy(showTodContentDialog = false) }
                if (wasShowingTodContentDialog) {
                    if (isLoading.value) {
                        analyticsTracker().logEvent("tod_sport_loading_exit")
                    } else {
                        analyticsTracker().trackEvent(TodDialogExitAnalytics(this))
                    }
                }
            }

            HomeEvent.RefreshContent -> refreshContent()

            is HomeEvent.DismissSafeModeDialog -> {
                _safeModeState.update { it.copy(showSafeModeDialog = false) }
            }

            // The family-mode dialog's PIN: switches family mode over with it.
            is HomeEvent.PinSubmitted -> {
                // The target is the opposite of the current flag, read before the coroutine
                // starts, so the PIN switches family mode over whichever way it is set now.
                val activate = !safeModeState.value.activateSafeMode
                _safeModeState.update { it.copy(showSafeModeDialog = false) }
                viewModelScope.launch { setSafeMode(activate, event.pin) }
            }

            HomeEvent.SafeModeChanged -> {
                // Pages reload only when family mode is on; turning it off reloads through
                // setSafeMode instead.
                if (safeModeState.value.activateSafeMode) {
                    refreshContent()
                }
            }

            is HomeEvent.TrackClick -> analyticsTracker().trackEvent(ClickAnalytics(event))

            is HomeEvent.SetOverlayVisible -> _isOverlayVisible.update { event.visible }

            is HomeEvent.PackagesChanged -> {
                viewModelScope.launch { refreshPackagesUseCase() }
            }

            HomeEvent.RenewIspClicked -> {
                viewModelScope.launch { renewIspSubscriptionUseCase() }
                analyticsTracker().logEvent("Renew_ISP_clicked")
            }

            HomeEvent.GracePeriodClicked -> {
                // The status is captured before launching. closeGracePeriod depends on this,
                // because it sets the status to null right after this call.
                val gracePeriodStatus = state.value.gracePeriodStatus
                viewModelScope.launch { acknowledgeGracePeriodUseCase(gracePeriodStatus) }
            }

            HomeEvent.SearchStarted -> analyticsTracker().logEvent("search_started")

            is HomeEvent.StartWatchingLiga -> {
                // Plays the given media without the entitlement check that MediaClicked does.
                launchWithLoading { sendEvent(PlayMedia(event.media)) }
                analyticsTracker().logEvent("start_watching_liga_clicked")
            }

            is HomeEvent.CloseLigaPopup -> {
                mutableState.update { it.copy(showLigaPopup = false) }
                if (event.declined) {
                    analyticsTracker().logEvent("decline_liga_clicked")
                } else {
                    analyticsTracker().logEvent("la liga_popup_closed_phase 3")
                }
            }

            HomeEvent.DismissOnboarding -> {
                // The dialog hides at once, while the seen flag is written in the background.
                viewModelScope.launch { localAnalyticsDataSourceHelper.setOnboardingFlowSeen() }
                mutableState.update { it.copy(showOnboarding = false) }
            }

            HomeEvent.RefreshUser -> {
                viewModelScope.launch { refreshUserUseCase() }
            }

            is HomeEvent.OpenMedia -> {
                viewModelScope.launch {
                    // Set inside the coroutine, on the same dispatcher as the send, so
                    // selectedMedia is updated before PlayMedia goes out.
                    selectedMedia = event.media
                    sendEvent(PlayMedia(event.media))
                }
            }

            // The main activity's own events (splash, dialogs, cast, analytics) go to handle.
            is MainActivityEvent -> handle(event)

            else -> Unit
        }
    }

    /** The activity's own events go to their handler ([handle]). */
    fun processEvent(event: MainActivityEvent) = handle(event)

    /** Loads the application configuration again (status gates, menus), as the status screen's retry does. */
    fun reloadConfiguration() = onEvent(HomeEvent.RetryClicked)

    // Fire-and-forget. Calls made in quick succession each launch their own load, and nothing
    // cancels an earlier one.
    fun refreshContent() {
        viewModelScope.launch { loadHomePagesUseCase() }
    }

    // updateAndGet applies the transform atomically, retrying it if another writer got in first,
    // and returns the new state. Transforms should therefore have no side effects.
    fun updateConfigurationState(
        transform: (AppConfigurationState) -> AppConfigurationState,
    ): AppConfigurationState = _configurationState.updateAndGet(transform)

    // Only the resizer URL is changed; the rest of the UI state keeps its values.
    fun applyImageResizerUrl() {
        mutableState.update {
            it.copy(imageResizerServiceUrl = getCachedConfigurationUseCase().imageResizerServiceUrl)
        }
    }

    // region Main activity

    // The media last opened for playback (the cast expanded controller is started with its asset).
    val currentMedia: Media?
        get() = selectedMedia

    // The running application-status job of the activity (restarted, never doubled, on a status change).
    var statusJob: Job? = null

    // One-off ISP activation results the activity acts on (opening the partner app or the ISP's page).
    private val _ispEvents = Channel<ISPActivationEffect>(Channel.BUFFERED)
    // Each effect goes to one collector. navigationEvents exposes the same channel for sending, so
    // effects sent from the activation coroutines arrive here.
    val ispEvents: Flow<ISPActivationEffect> = _ispEvents.receiveAsFlow()

    // The outcome of the last catalog lookup for casting (no error, error, geo-blocked).
    private val _castState = MutableStateFlow<CastState>(NoErrorResult.INSTANCE)
    // Starts with no error. Only SetCastStateError changes it, and nothing here resets it.
    val castState: StateFlow<CastState> = _castState.asStateFlow()

    /** Sets the top bar from the loaded configuration: the search button only where search is enabled. */
    fun refreshToolbar() {
        // Only hideSearch is set, from the current configuration. A configuration loaded later
        // does not update it until this method is called again.
        _toolbarState.update { it.copy(hideSearch = !configurationState.value.searchEnabled) }
    }

    /**
     * The main activity's events: the end of the splash, the answers of its dialogs (ISP partner
     * content, login, restricted package, message, family mode, grace period, consent, La Liga),
     * cast lookup errors and analytics. Events that mean a home event are handed to [onEvent].
     */
    fun handle(event: MainActivityEvent) {
        // Many branches forward to onEvent, so the logic lives in one place. The branches that
        // write state directly change only dialog flags or the cast state.
        when (event) {
            is OnSplashScreenCompleted -> mutableState.update { it.copy(isSplashCompleteWithDelay = true) }
            // First app launch / first main-screen opening only (events_helper_prefs).
            is LogAppLaunch -> viewModelScope.launch { AppLaunchLogger(this@HomeViewModel)() }
            is LogMainScreenEvent -> viewModelScope.launch { MainScreenEventLogger(this@HomeViewModel)(this) }
            is LogSearchStartedEvent -> onEvent(HomeEvent.SearchStarted)
            is LogFamilyModeActivation -> onEvent(HomeEvent.FamilyModeEnabled)
            is LogSuperCellExitDialog -> onEvent(HomeEvent.ExitIspClaim)
            is LogSuperCellGoToApp -> onEvent(HomeEvent.OpenPartnerApp)
            is ReloadConfiguration -> onEvent(HomeEvent.RetryClicked)
            is CheckForceUpdate -> onEvent(HomeEvent.AppInfoLoaded(event.appInfo))
            is CheckSubscriptionStatusAndNavigate -> onEvent(HomeEvent.MediaClicked(event.media))
            is HandleContentProviderClick -> onEvent(HomeEvent.ContentProviderDetected(event.contentProviderMetadata))
            is UpdateBookmark -> onEvent(HomeEvent.UpdateWatchProgress(event.progress, event.duration))
            is OnOnboardingCompleted -> onEvent(HomeEvent.DismissOnboarding)
            is Logout -> onEvent(HomeEvent.Logout)
            is SetCastStateError -> _castState.value = event.state

            // ISP partner content (OSN+, TOD)
            is HandleDialogAction, is DismissOSNDialog -> resetIspActivationState()
            // The TOD dialog's cancel button (HandleIspTodActivation2) closes it.
            is DismissTODDialog, is HandleIspTodActivation2 -> onEvent(HomeEvent.DismissTodContentDialog)
            is HandleIspOsnActivation, is ActivateOsnClicked -> viewModelScope.launch { OsnActivationJob(this@HomeViewModel)(this) }
            is HandleIspTodActivation1, is ActivateTodClicked -> viewModelScope.launch { TodActivationJob(this@HomeViewModel)(this) }
            is ActivateViaIspClicked -> {
                // Nothing is sent while no redirector URL is known; the send is launched because a
                // channel send can suspend.
                val url = ispSubscriptionState.value.ispRedirectorUrl
                if (url.isNotEmpty()) {
                    viewModelScope.launch { _ispEvents.send(ISPActivationEffect.OnActivateViaIsp(url)) }
                }
            }
            is DismissISPDialog, is OnDismissSuperCellDialogClicked, is OnSuperCellRemindMeLaterDialog ->
                _ispSubscriptionState.update { it.copy(showDialog = false) }

            // Login prompt
            is ToggleLoginDialog -> onEvent(HomeEvent.UpdateLoginRequired(event.show, event.backToContentDetails))
            is HandleProceedToLoginDismiss -> mutableState.update { it.copy(loginRequired = false) }
            is HandleProceedToLogin -> {
                // The login flag is cleared before the pending event is emitted, so the dialog is
                // gone when the screen starts sign-in.
                mutableState.update { it.copy(loginRequired = false) }
                // The screen opens sign-in (LoginFlow), and comes back to the asset's details when asked to.
                viewModelScope.launch { PendingActivationEmitter(this@HomeViewModel, OnConfirmProceedToLoginDialog(event.state.assetId, event.state.backToContentDetails))(this) }
            }

            // Restricted package dialog
            is HandleRestrictedContent -> _ispActivationState.update { it.copy(showRestrictedDialog = true) }
            is HandleRatingDialogOpen -> {
                // The restricted dialog closes before the subscription flow starts, so it is not
                // shown over that flow.
                _ispActivationState.update { it.copy(showRestrictedDialog = false) }
                sendEvent(StartSubscriptionFlow.INSTANCE)
            }
            is HandleRatingDialogClose ->
                _ispActivationState.update { it.copy(showRestrictedDialog = false) }

            // Content rating prompt
            is SubmitRating -> answerRating { contentRatingController.submitRating(it, event.rating) }
            is DismissRatingDialog -> answerRating { contentRatingController.dismissRating(it) }
            is OnAskRatingLater -> _ratingPrompt.value = null

            // Message dialog
            is HandleMessageDialogDismiss -> onEvent(HomeEvent.MessageDismissed)
            is HandleMessageDialogAction -> onEvent(HomeEvent.MessageActionClicked(event.accepted))

            // Family (safe) mode
            is OnShowSafeModeDialog -> _safeModeState.update { it.copy(showSafeModeDialog = true) }
            is OnDismissSafeModeDialog -> onEvent(HomeEvent.DismissSafeModeDialog)
            is SubmitSafeModePin -> onEvent(HomeEvent.PinSubmitted(event.pin))
            is ToggleSafeModeWarningDialog ->
                _safeModeState.update { it.copy(showSafeModeWarningDialog = !it.showSafeModeWarningDialog) }
            // Confirming the warning switches family mode over; dismissing keeps it as it is.
            is HandleSafeModeConfirm -> {
                val activate = !safeModeState.value.activateSafeMode
                _safeModeState.update { it.copy(showSafeModeWarningDialog = false) }
                onEvent(if (activate) HomeEvent.EnterFamilyMode else HomeEvent.ExitFamilyMode)
            }
            is HandleSafeModeDismiss -> _safeModeState.update { it.copy(showSafeModeWarningDialog = false) }
            is OnEnableSafeModeSwitch -> onEvent(HomeEvent.EnterFamilyMode)
            is OnExitFamilyModeDialog -> onEvent(HomeEvent.ExitFamilyMode)

            // Grace period of an ISP subscription: every answer acknowledges the alert shown.
            is HandleGracePeriodRenew -> {
                // The alert is acknowledged and hidden before the subscription flow opens.
                closeGracePeriod()
                sendEvent(StartSubscriptionFlow.INSTANCE)
            }
            is HandleGracePeriodContactIsp -> {
                closeGracePeriod()
                onEvent(HomeEvent.RenewIspClicked)
            }
            is HandleGracePeriodDismiss, is HandleGracePeriodLater, is OnCloseGracePeriodBottomSheet -> closeGracePeriod()

            // Consent to content that needs it: accepting sends the consent and goes on with the media kept for it.
            is HandleConsentAccept -> {
                // The code of the current consent status wins over the code the held media
                // requires. Declining, or having neither code, closes the sheet through the branch
                // below, by calling handle again.
                val consentCode = state.value.userConsentStatus?.consentCode ?: state.value.tempMediaForConsent?.asset?.requiredConsentCode
                handle(if (event.consented && consentCode != null) OnStartWatchingConsentedContent(consentCode) else OnCloseConsentBottomSheet(false))
            }
            is OnStartWatchingConsentedContent -> launchWithLoading { mediaStateReset(this@HomeViewModel, event.consentCode) }
            is HandleConsentReject, is OnCloseConsentBottomSheet ->
                mutableState.update { it.copy(showConsentUserDialog = false, tempMediaForConsent = null) }

            // La Liga promotion
            is HandleLaliagaDialogOpen -> {
                // Closes the popup directly, without the close analytics that CloseLigaPopup logs.
                mutableState.update { it.copy(showLigaPopup = false) }
                sendEvent(StartSubscriptionFlow.INSTANCE)
            }
            is HandleLaliagaDialogClose -> onEvent(HomeEvent.CloseLigaPopup(false))
            is OnLaligaPromotionEvent -> if (event.isClose) onEvent(HomeEvent.CloseLigaPopup(false))

            // The rest (screen analytics, subscription flow, logout success) is acted on by the screens.
            else -> Unit
        }
    }

    // Acknowledges the grace-period alert shown and hides it.
    private fun closeGracePeriod() {
        // The order matters. GracePeriodClicked reads gracePeriodStatus before the next line nulls
        // it; swapped, a null status would be acknowledged.
        onEvent(HomeEvent.GracePeriodClicked)
        mutableState.update { it.copy(gracePeriodStatus = null) }
    }

    // endregion

    // region Names the split-out activation coroutines use (activation.delayedLoadingReset, startupRefresh)

    /** The UI state, written by the loading reset. */
    internal val uiStateFlow: MutableStateFlow<HomeUiState>
        get() = mutableState

    // These internal and public forwarders let code outside the class run the private steps. Each
    // one calls the step once and adds no state of its own.
    internal suspend fun loadAppConfiguration() = loadApplicationConfiguration()

    internal suspend fun updateOnboardingState() = updateOnboardingVisibility()

    // The steps under the names the split-out coroutines (activation.familyModeToggle, IspResponseLoader) and the
    // Java continuation frames of activation/ call them by.
    suspend fun updateSafeModeState(shouldSave: Boolean) = setSafeMode(shouldSave)

    suspend fun handleIspResponse(response: ISPResponse) = autoLoginIsp(response)

    suspend fun fetchIspState(username: String, ispName: String) = checkIspEligibility(username, ispName)

    suspend fun linkIspAccount(token: String, ispResponse: ISPResponse) = fetchIspUser(token, ispResponse)

    // The family-mode (safe-mode) state under the name FamilyModeClickHandler and FamilyModePopupDismisser write it by.
    val safeModeActivationState: MutableStateFlow<SafeModeActivationState>
        get() = _safeModeState

    // The DI's arguments 16, 36 and 38 and two states under the names the split-out coroutines read them by
    // (activation.IspActivationJob, recordActivationTimeCoroutine, mediaStateReset).
    val sessionGateway: SessionGateway get() = refreshUserUseCase
    // Each getter returns the same instance passed to the constructor, so the activation
    // coroutines act on the gateways this view model uses.
    val gracePeriodAlertResetter: GracePeriodAlertResetter get() = refreshSubscriptionUseCase
    val contentUseCase: ContentUseCase get() = renewIspSubscriptionUseCase
    // Gives write access to the same flow that the subscription collector in init fills. A value
    // written here is replaced by the next one from subscriptionFlow.
    val subscriptionState: MutableStateFlow<Subscription> get() = _subscription
    val navigationEvents: SendChannel<ISPActivationEffect> get() = _ispEvents

    // The JvmStatic wrappers can be called from Java as static methods. Each one takes the view
    // model explicitly and forwards to one private step.
    companion object {
        @JvmStatic
        suspend fun updateOnboardingState(viewModel: HomeViewModel) = viewModel.updateOnboardingVisibility()

        @JvmStatic
        suspend fun updateSafeModeState(viewModel: HomeViewModel, shouldSave: Boolean) = viewModel.setSafeMode(shouldSave)

        // The family-mode status load (loadSafeModeStatus) under the name SafeModeFlowCollector calls it by.
        @JvmStatic
        suspend fun updateSideLoadState(viewModel: HomeViewModel, isActive: Boolean) =
            viewModel.loadSafeModeStatus(isActive)

        @JvmStatic
        suspend fun handleIspResponse(viewModel: HomeViewModel, response: ISPResponse) = viewModel.autoLoginIsp(response)
    }

    // endregion
}
