/*
 * Drives a video player screen: it keeps the whole screen state in one MutableStateFlow of
 * PlayerUiState, loads the chosen media through a playback token and the Brightcove catalog, and
 * turns player events into state changes and analytics. A change of media in that state starts
 * loadMedia, which rebuilds the analytics parameter map and calls loadVideo; the catalog reports
 * to PlayerVideoListener, and prepareVideo turns a Video into a PreparedVideo with ad and skip cue
 * points. Player callbacks and handleEvent update the state, while three channels carry seek, play
 * and pause requests back to the video view. initialize must be called before prepared videos
 * reach the player's emitter.
 */
package app.player

import android.content.Context
import android.graphics.Color
import android.support.v4.media.session.MediaSessionCompat
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Media
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Trailer
import app1001.common.domain.model.TrailerMedia
import app1001.common.domain.model.cms.ApplicationConfiguration
import app1001.common.domain.model.device.AppInfo
import app1001.common.domain.model.device.DeviceInfo
import app1001.common.domain.model.subscription.PackageType
import app.velvevio.BaseViewModel
import app.localization.LayoutDirection
import app.localization.Localization2
import app.player.PlayerColors as ColorPalette
import app.systemui.LegacyColors
import app.prefs.store.PreferencesRepository
import app.domain.SyncSource
import app.domain.DeleteSource
import app1001.common.domain.model.StreamDetails
import usecaseimpl.ObserveAuthStateUseCase
import app.content2.ShowDetailsUseCaseImpl
import port.SeasonDetailsPort
import usecase.SaveWatchProgressUseCase
import app.content2.ConfigurationProvider
import app.content2.ContentFetcher
import app.analytics.AnalyticsHub
import app.analytics.send
import app.shared.PlayerState
import cast.DefaultCastInfoProvider
import app.shared.LoadState
import app.shared.TrackInfoEvent
import app.shared.BufferLeadEvent
import app.shared.PlaybackStartedEvent
import app.shared.PlaybackProgressEvent
import app.shared.PlaybackToken
import app.shared.PreparedVideo
import app.regex.StringTemplates
import app.cache.AnalyticsLoggerProvider
import app.network.ConnectivityManager
import app.player.config.PlayerConfig
import app.player.config.PlayerConfigBuilder
import app.tracking.TrackSelectionEvent
import com.brightcove.player.Sdk
import com.brightcove.player.edge.Catalog
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.event.EventListener
import com.brightcove.player.model.CuePoint
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.brightcove.player.network.HttpRequestConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * The constructor parameters without val (dispatcher, context, savedStateHandle,
 * accountDataSource, connectivityManager) are read only by property initializers and init blocks,
 * so they are not kept as fields.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PlayerViewModel(
    dispatcher: CoroutineDispatcher,
    context: Context,
    savedStateHandle: SavedStateHandle,
    private val configRepository: ConfigurationProvider,
    internal val sessionRepository: SaveWatchProgressUseCase,
    private val catalog: Catalog,
    private val appInfo: AppInfo,
    private val userDataSource: SeasonDetailsPort,
    accountDataSource: ObserveAuthStateUseCase,
    private val mediaSession: android.support.v4.media.session.m_2,
    connectivityManager: ConnectivityManager,
    internal val contentRepository: ShowDetailsUseCaseImpl,
    val deviceInfo: DeviceInfo,
    private val settingsRepository: PreferencesRepository,
    private val billingRepository: SyncSource,
    private val watchHistoryRepository: DeleteSource,
    internal val analyticsRepository: ContentFetcher
) : BaseViewModel<PlayerUiState>() {
    private var mediaLoadJob: Job? = null

    /**
     * The countdown started on PlayerState.Stopped; it is cancelled by Loading, by a new Stopped
     * and by playNextEpisode, so at most one countdown is pending.
     */
    private var nextEpisodeJob: Job? = null

    /**
     * The running loadVideo call; loadMedia cancels it before starting another, so a slow token
     * fetch for an earlier media cannot load its video after the media has changed.
     */
    private var playbackJob: Job? = null

    /**
     * The pending watch progress save; each Seek cancels the previous one, so only the latest
     * position is written.
     */
    private var seekJob: Job? = null

    /**
     * An emitter created here, separate from playerEventEmitter: analytics base params, marker
     * removal, cue points and track choices are emitted on it.
     */
    private val eventEmitter: EventEmitter = EventEmitterImpl()

    /**
     * Progress saves run here; its SupervisorJob keeps one failed save from cancelling the others.
     */
    private val viewScope = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * Started eagerly, so value is usable at once; it reads AuthState.Anonymous until the use
     * case's flow emits.
     */
    private val authState: StateFlow<AuthState> =
        accountDataSource()
            .stateIn(viewModelScope, SharingStarted.Eagerly, AuthState.Anonymous)

    /**
     * Color overrides passed to the screen, keyed by name; a missing map or key falls back to the
     * palette default in init.
     */
    private val theme: Map<String, Int> =
        savedStateHandle.get<Map<String, Int>>("KEY_ARG_THEME") ?: emptyMap()

    /**
     * Read once at construction; the values below are fixed for the life of the view model, while
     * loadVideo reads deliveryRuleId afresh on every load.
     */
    private val appConfiguration: ApplicationConfiguration = configRepository.getApplicationConfiguration()
    private val googleImaVast = appConfiguration.googleImaCustomVast
    private val cuePointsFallback = appConfiguration.cuePointsFallback
    private val storeUrl = appConfiguration.storeUrlAndroid

    /**
     * This is the delay time before showing "skip Intro" button
     */
    private val skipIntroDelay = appConfiguration.timeDelayToShowSkipIntro * 1000

    /**
     * This is the duration time ([skipIntroDisplayMs]) for when to display [skipIntroDelay]
     */
    private val skipIntroDisplayMs = appConfiguration.skipIntroDisplayInterval * 1000

    /**
     * This is the time before we know if the next episode will show up "skip next episode" button
     */
    internal val skipNextCountdownMs = appConfiguration.skipNextEpisodeCountdownTimer * 1000
    /**
     * Added to the credits cue point position in prepareVideo; with a configured 3 this is 3000,
     * so credits at 1200000 give creditsStart 1203000.
     */
    private val skipNextDelayMs = appConfiguration.skipNextEpisodeCountDownDelay * 1000

    private val playbackScope = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * Starts with the stored package type and follows later changes; prepareVideo reads value to
     * decide whether ad cue points are sent.
     */
    val packageTypeFlow: StateFlow<PackageType> =
        settingsRepository.packageTypeFlow.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            settingsRepository.getPackageType()
        )

    /**
     * Assigned in the init block below; it is also the mutableState that BaseViewModel exposes as
     * state.
     */
    private val loadStateFlow: MutableStateFlow<PlayerUiState>

    init {
        /**
         * This is the content to load
         */
        val media: Media? = savedStateHandle["KEY_ARG_MEDIA"]

        // Each color is the theme entry as an ARGB Int when present, else the palette default
        // converted with toArgb.
        val accent = Color.valueOf(theme["accent"] ?: ColorPalette.Accent.toArgb())
        val background = Color.valueOf(theme["background"] ?: ColorPalette.Background.toArgb())
        val colorOnAccent = Color.valueOf(theme["colorOnAccent"] ?: ColorPalette.OnAccent.toArgb())
        val colorOnBackground = Color.valueOf(theme["colorOnBackground"] ?: ColorPalette.OnBackground.toArgb())
        val alternativeBackground =
            Color.valueOf(theme["alternativeBackground"] ?: ColorPalette.AlternativeBackground.toArgb())
        val overlay = Color.valueOf(theme["overlay"] ?: ColorPalette.Overlay.toArgb())
        val error = Color.valueOf(theme["error"] ?: ColorPalette.Error.toArgb())
        val dialogBackground = Color.valueOf(theme["dialogBackground"] ?: ColorPalette.DialogBackground.toArgb())
        val dialogBackgroundVariant =
            Color.valueOf(theme["dialogBackgroundVariant"] ?: ColorPalette.DialogBackgroundVariant.toArgb())
        val errorVariant = Color.valueOf(theme["errorVariant"] ?: ColorPalette.ErrorVariant.toArgb())
        val customColor1 = Color.valueOf(theme["customColor1"] ?: ColorPalette.CustomColor1.toArgb())
        val customColor2 = Color.valueOf(theme["customColor2"] ?: ColorPalette.CustomColor2.toArgb())
        // The palette built from the theme is not used; the default colors are applied below
        LegacyColors(
            colorOnBackground,
            background,
            colorOnAccent,
            alternativeBackground,
            overlay,
            accent,
            error,
            errorVariant,
            dialogBackground,
            dialogBackgroundVariant,
            customColor1,
            customColor2
        )

        // The state always starts with the default LegacyColors, whatever theme was passed.
        val defaultTheme = LegacyColors()
        val defaultLanguage = settingsRepository.locale
        // The layout direction is mapped by enum name, so the configuration's direction names must
        // exist in LayoutDirection or valueOf throws.
        val mappedLanguage = with(appConfiguration.localization) {
            Localization2(
                LayoutDirection.valueOf(layoutDirection.name),
                strings
            )
        }

        // isLoading starts false; later loads do not set it true, and onSetVideo sets it false
        // again.
        loadStateFlow = MutableStateFlow(
            PlayerUiState(
                theme = defaultTheme,
                localization = mappedLanguage,
                isLoading = false,
                media = media,
                locale = defaultLanguage
            )
        )
    }

    /**
     * The load result for the video view: Idle, Offline, Error or a PreparedVideo, which
     * initialize forwards to the player.
     */
    @JvmField internal val loadState = MutableStateFlow<LoadState>(LoadState.Idle)

    val loadStatus: StateFlow<LoadState> = loadState.asStateFlow()

    /**
     * Starts eagerly from the current status, so isOffline is right even before the first
     * connectivity change.
     */
    private val connectionState = connectivityManager.connectionStatus.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        connectivityManager.currentStatus()
    )

    /**
     * A LinkedHashMap keeps insertion order; it is cleared and refilled by loadMedia and then
     * patched by playhead, bandwidth, seek and buffer events.
     */
    private val mediaMap = LinkedHashMap<String, String>()
    /** The playback analytics' parameters (PlaybackEventTracker). */
    internal val mediaParams: MutableMap<String, String> get() = mediaMap

    /**
     * Forwards each event to onPlayheadChanged, which stores the playhead in the analytics map.
     */
    private val sessionCallback = EventListener { onPlayheadChanged(it) }

    // Before the init below: the media load it starts can reach the catalog (loadVideo) while the view model is built.
    private val videoListener = PlayerVideoListener(this, connectivityManager)

    /**
     * Properties and init blocks run in source order, so connectionState and videoListener,
     * declared above, are already set when this block and the loads it starts use them.
     */
    init {
        // A StateFlow emits its current value first, so this starts loadMedia for the initial
        // media and again each time a different media is set.
        loadStateFlow.asStateFlow()
            .map { it.media }
            .distinctUntilChanged()
            .onEach { loadMedia() }
            .launchIn(viewModelScope)

        // Only real changes of connectivity reach the state, which loadVideo reads to choose
        // Offline over Error.
        connectionState
            .map { it.isConnected }
            .distinctUntilChanged()
            .onEach { connected -> loadStateFlow.update { it.copy(isOffline = !connected) } }
            .launchIn(viewModelScope)

        // Each new asset id builds a fresh player configuration; a null id (no media) also builds
        // one.
        loadStateFlow.asStateFlow()
            .map { it.media?.asset?.id }
            .distinctUntilChanged()
            .onEach { videoId -> handleEvent(PlayerState.Config(context, videoId)) }
            .launchIn(viewModelScope)

        // The show title of an episode (its own, or its show's), for the playback analytics.
        IndexedFlow(loadStateFlow.map { it.media?.asset }.filterNotNull().distinctUntilChanged(), this, 1)
            .launchIn(viewModelScope)

        // Derived from the starting media: no media means a live stream, and a Movie counts as a
        // live event only when isLive is true.
        loadStateFlow.update {
            val media = it.media
            it.copy(
                isLiveStream = media == null,
                isTrailer = media is TrailerMedia || media?.asset is Trailer,
                isLiveEvent = (media?.asset as? Movie)?.isLive ?: false
            )
        }
    }

    override val mutableState: MutableStateFlow<PlayerUiState>
        get() = loadStateFlow

    /**
     * Fetches a playback token for the id; on success it resets the load state and stores cast
     * data built from the account id, policy key, token and application id, then either resolves a
     * stream URL or asks the catalog for the video.
     */
    suspend fun loadVideo(videoId: String) {
        watchHistoryRepository.getPlaybackToken(videoId)
            .onSuccess { token ->
                loadState.update { LoadState.Idle }
                val asset = state.value.media?.asset
                loadStateFlow.update {
                    it.copy(castCustomData = with(appConfiguration) { DefaultCastInfoProvider(brightcoveAccountId, brightcovePolicyKey, token, appInfo.applicationId) })
                }
                // Assets flagged isRoyaLiveChannel skip the catalog: LoadStreamUrlJob resolves
                // their stream with the external channel id instead.
                if (asset != null && asset.isRoyaLiveChannel) {
                    val externalChannelId = asset.externalChannelId
                    viewModelScope.launch {
                        LoadStreamUrlJob(this@PlayerViewModel, externalChannelId)(this)
                    }
                } else {
                    val deliveryRuleId = configRepository.getApplicationConfiguration().deliveryRuleId
                    // The token is sent as an effect before the catalog call, so the screen has it
                    // when the video arrives.
                    sendEffect(PlaybackToken(token))
                    val builder = HttpRequestConfig.Builder()
                    // config_id is added only for a non-empty rule id; the authorization token is
                    // always set.
                    if (deliveryRuleId.isNotEmpty()) {
                        builder.addQueryParameter("config_id", deliveryRuleId)
                    }
                    builder.setBrightcoveAuthorizationToken(token)
                    val config = builder.build()
                    // The answer comes back through videoListener, not as a return value.
                    catalog.findVideoByID(videoId, config, videoListener)
                }
            }
            .onFailure { e ->
                if (e !is CancellationException) {
                    Timber.e(e)
                    loadState.update {
                        if (state.value.isOffline) LoadState.Offline else LoadState.Error
                    }
                }
            }
    }

    /**
     * Builds the video handed to the player: it sets analytics base params for a signed-in user,
     * picks ad cue points, emits the markers and computes the skip intro and credits windows from
     * CODE cue points.
     */
    fun prepareVideo(video: Video): PreparedVideo {
        if (authState.value.isLoggedIn()) {
            // isLoggedIn is taken to mean the value is an AuthState.LoggedIn; the cast throws
            // otherwise.
            val userId = (authState.value as AuthState.LoggedIn).user.userId
            val baseParams = mapOf(
                "user" to userId,
                "application" to appInfo.applicationId
            )
            eventEmitter.emit("addAnalyticsBaseParams", mapOf("baseParams" to baseParams))
        }
        val properties = video.properties
        val sourceCollections = video.sourceCollections.values.toSet()
        // all on an empty key set is true, so a video with no source collections counts as
        // HLS-only.
        val isHlsOnly = video.sourceCollections.keys.all { it == DeliveryType.HLS }
        val hasNoAds = video.cuePoints.none { it.cuePointType == CuePoint.CuePointType.AD }

        // Without ad cue points: a pre-roll for HLS-only sources, otherwise the configured fallback percentages
        val cuePoints: List<CuePoint> = if (hasNoAds) {
            if (isHlsOnly) {
                listOf(CuePoint(CuePoint.PositionType.BEFORE, CuePoint.CuePointType.AD, HashMap<String, Any>()))
            } else {
                // The fallback is a comma list of percentages: "25,50,x" gives 0.25 and 0.5 ("x"
                // is dropped), and a 600000 ms video gets ad cue points at 150000 and 300000,
                // followed by the video's own cue points.
                cuePointsFallback.split(",")
                    .mapNotNull { it.toDoubleOrNull() }
                    .map { it / 100.0 }
                    .map {
                        CuePoint((video.durationLong * it).toLong(), CuePoint.CuePointType.AD, HashMap<String, Any>())
                    }
                    .toMutableList()
                    .apply { addAll(video.cuePoints) }
            }
        } else {
            video.cuePoints
        }

        // Old markers are removed before the new cue points are set.
        eventEmitter.emit("REMOVE_MARKERS", HashMap<String, Any>())
        val isPaid = !packageTypeFlow.value.isFree
        val cuePointsEvent = HashMap<String, Any>()
        // Only AD cue points are emitted, and only when the package type is free; for a paid
        // package the list is empty, while preparedVideo still carries every cue point.
        cuePointsEvent["cue_points"] = cuePoints.filter {
            it.cuePointType == CuePoint.CuePointType.AD && !isPaid
        }
        eventEmitter.emit("setCuePoints", cuePointsEvent)
        val preparedVideo = Video(properties, sourceCollections, cuePoints)

        // Each named CODE cue point is read by its name property; the first match wins and a
        // missing one yields Int.MIN_VALUE as a marker.
        val codeCuePoints = video.cuePoints.filter { it.cuePointType == CuePoint.CuePointType.CODE }
        val introBegin = codeCuePoints.firstOrNull { it.properties["name"] == "theme_song_begin" }
            ?.positionLong ?: Int.MIN_VALUE.toLong()
        val introEnd = codeCuePoints.firstOrNull { it.properties["name"] == "theme_song_end" }
            ?.positionLong ?: Int.MIN_VALUE.toLong()
        val creditsBegin = codeCuePoints.firstOrNull { it.properties["name"] == "credit_begin" }
            ?.positionLong ?: Int.MIN_VALUE.toLong()

        // Example: intro from 30000 to 90000 with a 5000 delay gives skipIntroStart 35000 and
        // skipIntroEnd 90000; without an intro end both are negative and no window results.
        // Without credits, creditsStart stays near Int.MIN_VALUE.
        loadStateFlow.update {
            it.copy(
                skipIntroStart = if (introEnd < 0L) Int.MIN_VALUE.toLong() else skipIntroDelay + introBegin,
                skipIntroEnd = introEnd,
                creditsStart = creditsBegin + skipNextDelayMs
            )
        }
        return PreparedVideo(preparedVideo)
    }

    /**
     * Does nothing when there is no asset; otherwise it stamps the load time, rebuilds the
     * analytics parameters for the asset and starts loadVideo.
     */
    fun loadMedia() {
        val asset = state.value.media?.asset ?: return

        loadStateFlow.update {
            it.copy(date = System.currentTimeMillis())
        }

        Timber.tag("media").d(asset.id)

        val assetMap = asset.toPropertyMap().toMutableMap()
        // streamUrl copies playbackUrl, or is empty when the asset has none.
        assetMap["streamUrl"] = assetMap["playbackUrl"] ?: ""
        assetMap["fullScreen"] = "true"
        // Cleared first so keys of the previous media, such as position or bandwidth, do not carry
        // over.
        mediaMap.clear()
        // The player name and SDK version entries are added last and win over asset keys of the
        // same name.
        mediaMap.putAll(assetMap + foregroundColor)

        playbackJob?.cancel()
        playbackJob = viewModelScope.launch {
            loadVideo(asset.id)
        }
    }

    /**
     * The single place where most player and screen events change the state; events not listed are
     * ignored.
     */
    fun handleEvent(event: PlayerState) {
        when (event) {
            is BufferLeadEvent -> {
                val source = event.context
                val media = state.value.media?.asset
                // Episodes are sent at the episode player level, other media at the player level;
                // with no media nothing is sent.
                if (media is Episode) AnalyticsHub.send(
                    media.copy(
                        // Episode keeps no user: the episode is shared as it is
                    ), source, AnalyticsLoggerProvider.EPISODE_PLAYER_LEVEL
                ) else media?.let { AnalyticsHub.send(it, source, AnalyticsLoggerProvider.PLAYER_LEVEL) }
            }

            // Cancels a pending next-episode countdown before reloading the current media.
            PlayerState.Loading -> {
                nextEpisodeJob?.cancel()
                loadMedia()
            }

            is PlaybackProgressEvent -> {
                loadStateFlow.update {
                    it.copy(mutablePadding = event.enabled)
                }
            }

            is PlaybackStartedEvent -> {
                loadStateFlow.update {
                    it.copy(authenticated = event.authenticated)
                }
            }

            is TrackInfoEvent -> {
                // Reads the first track group of renderer 0; with no track info the supported feed
                // is left unchanged.
                val data1 = event.trackInfo?.run {
                    getTrackGroups(0)[0]
                }
                if (data1 != null) {
                    // Each format is labeled by the highest class both its width and height reach:
                    // 1920x1080 is "1080p", 1280x1080 is "720p", and anything under 854x480 is
                    // dropped. Sorting by height then distinctBy keeps the lowest format of each
                    // label.
                    val n = (0 until data1.length).map(data1::getFormat)
                        .mapNotNull {
                            when {
                                it.width >= 3840 && it.height >= 2160 -> "4K" to it // 4K
                                it.width >= 2560 && it.height >= 1440 -> "2K" to it   // 2K
                                it.width >= 1920 && it.height >= 1080 -> "1080p" to it // Full HD
                                it.width >= 1280 && it.height >= 720 -> "720p" to it  // HD
                                it.width >= 854 && it.height >= 480 -> "480p" to it  // SD
                                else -> null
                            }
                        }.sortedBy { it.second.height }
                        .distinctBy { it.first }

                    loadStateFlow.update {
                        it.copy(supportedFeed = n)
                    }
                }
            }

            is PlayerState.Error -> {
                loadStateFlow.update {
                    it.copy(hasError = event.hasError)
                }
            }

            is PlayerState.Ready -> {
                loadStateFlow.update {
                    it.copy(isBuffering = false)
                }
            }

            is PlayerState.Paused -> {
                loadStateFlow.update {
                    it.copy(isPlaying = false)
                }
                // Sends the analytics map as it stands at the pause.
                viewModelScope.launch {
                    analyticsRepository.sendPlaybackEvent(mediaMap)
                }
            }

            is PlayerState.Seek -> {
                val position = event.position
                val duration = event.duration
                // Trailers never save watch progress.
                if (state.value.media !is TrailerMedia) {
                    seekJob?.cancel()
                    seekJob = viewScope.launch(block = SaveProgressCoroutine(position, duration, this))
                }
            }

            is PlayerState.Stopped -> {
                nextEpisodeJob?.cancel()
                // stoppedAt is set only after the countdown, so the next-episode prompt waits
                // skipNextCountdownMs after playback stops; a new load cancels it.
                nextEpisodeJob = viewModelScope.launch {
                    delay(skipNextCountdownMs.toLong())
                    loadStateFlow.update { it.copy(stoppedAt = event.position) }
                }
            }

            is PlayerState.Subtitle -> {
                /**
                 * *************************************************************************************
                 * This controls the text and subtitle on the [BrightcovePlayer]
                 * Audio and Closed captioning
                 * *********************************************************************************** */
                loadStateFlow.update {
                    it.copy(hasError = false)
                }

                val subtitleIndex = event.subtitleIndex
                val audioTrackIndex = event.audioTrackIndex
                val qualityIndex = event.qualityIndex
                // Only one choice is applied per event, in the order subtitle, audio, quality.
                if (subtitleIndex != null) {
                    val m = subtitleIndex
                    // -1 turns subtitles off and is logged as "N/A"; any other index must be
                    // within subtitles or the lookup throws.
                    val content = if (m == -1) "N/A" else loadStateFlow.value.subtitles[m]
                    AnalyticsHub.logger().log(TrackSelectionEvent(content, 10))
                    loadStateFlow.update {
                        it.copy(
                            activeSubtitle = m
                        )
                    }
                    eventEmitter.emit(
                        "currentSubtitleLanguage",
                        mapOf("currentSubtitleLanguage" to content)
                    )
                } else if (audioTrackIndex != null) {
                    val m = audioTrackIndex
                    // The index must be within mutableModifier, the audio track labels stored by
                    // onAudioTracks.
                    val content = loadStateFlow.value.mutableModifier[m]
                    eventEmitter.emit(
                        "selectAudioTrack",
                        mapOf("track" to content)
                    )
                    loadStateFlow.update {
                        it.copy(
                            activeModifier = m
                        )
                    }
                } else if (qualityIndex != null) {
                    loadStateFlow.update {
                        it.copy(
                            activeStream = qualityIndex
                        )
                    }
                }
            }

            is PlayerState.Config -> {
                // The builder reads the Brightcove account id and policy key from the
                // configuration and the app's package name from the given context.
                loadStateFlow.update {
                    val context = event.context
                    val packageName = context.packageName
                    val builder = PlayerConfigBuilder(context)
                    builder.accountId = appConfiguration.brightcoveAccountId
                    builder.policyKey = appConfiguration.brightcovePolicyKey
                    builder.videoId = event.videoId
                    builder.packageName = packageName
                    it.copy(config = PlayerConfig(builder))
                }
            }

            is PlayerState.SetPlayWhenReady -> savePlayWhenReadyState(event.playWhenReady)

            is PlayerState.Cast -> {
                val sessions = event.sessions
                loadStateFlow.update {
                    it.copy(castSessions = sessions)
                }
            }

            else -> Unit
        }
    }

    /**
     * The playhead property must be a Long when present; it is stored as text in the analytics
     * map, and a missing property leaves the map unchanged.
     */
    fun onPlayheadChanged(e: Event) {
        val position = e.properties["playheadPositionLong"]
        if (position != null) {
            mediaMap["position"] = (position as Long).toString()
        }
    }

    /** The screen state, for PlayerVideoListener. */
    val viewState: StateFlow<PlayerUiState>
        get() = state

    /** The writable screen state, for the stream key resolution of a starzplay video. */
    internal val viewStateFlow: MutableStateFlow<PlayerUiState>
        get() = loadStateFlow

    /** The DRM token of a protected stream ([scheme], [pid]) from the middleware. */
    internal suspend fun fetchDrmToken(scheme: String, pid: String): Result<String?> =
        billingRepository.sync(scheme, pid)

    /** Resolves a starzplay video's key id and DRM token, then prepares it (PlayerVideoListener). */
    fun resolveStreamKey(details: StreamDetails, isLive: Boolean, video: Video) {
        viewModelScope.launch { StreamKeyResolver(this@PlayerViewModel, details, isLive, video)() }
    }

    // --- The members PlayerActivity (mobile.feature.player.brightcove) and its compose controls call ---

    /** The screen state. */
    val uiState: StateFlow<PlayerUiState>
        get() = state

    /** The video view's event emitter: the prepared video is handed to the player through it. */
    var playerEventEmitter: EventEmitter? = null

    val playerSettingsRepository = player.PlayerSettingsRepository(context)

    /** The stored settings, for the analytics parameters. */
    val userAppPreferences: PreferencesRepository
        get() = settingsRepository

    val authStatusFlow: StateFlow<AuthState>
        get() = authState

    /** The season's episodes, to find the one after the current episode. */
    val episodesRepository = EpisodesSource(userDataSource)

    /**
     * Loads a season's episodes; the port must be a SeasonDetailsUseCase or the cast throws, and a
     * failed Result or a non-list value gives an empty list.
     */
    class EpisodesSource(private val seasons: SeasonDetailsPort) {
        fun getEpisodes(showId: String, seasonId: String): kotlinx.coroutines.flow.Flow<List<Episode>> =
            (seasons as app.content2.SeasonDetailsUseCase).seasonDetails(showId, seasonId)
                .map { ((it as Result<*>).getOrNull() as? List<*>).orEmpty().filterIsInstance<Episode>() }
    }

    /**
     * BUFFERED channels let trySend queue requests without suspending; each request is received by
     * one collector of the matching flow.
     */
    private val seekChannel = kotlinx.coroutines.channels.Channel<Long>(kotlinx.coroutines.channels.Channel.BUFFERED)
    private val playChannel = kotlinx.coroutines.channels.Channel<Unit>(kotlinx.coroutines.channels.Channel.BUFFERED)
    private val pauseChannel = kotlinx.coroutines.channels.Channel<Unit>(kotlinx.coroutines.channels.Channel.BUFFERED)

    /** Positions (ms) the video view is to seek to, plays and pauses it is to make. */
    val seekRequests: kotlinx.coroutines.flow.Flow<Long> = seekChannel.receiveAsFlow()
    val playRequests: kotlinx.coroutines.flow.Flow<Unit> = playChannel.receiveAsFlow()
    val pauseRequests: kotlinx.coroutines.flow.Flow<Unit> = pauseChannel.receiveAsFlow()

    /**
     * A request that cannot be queued is dropped, since trySend does not suspend or throw.
     */
    fun requestSeek(position: Long) {
        seekChannel.trySend(position)
    }

    /** Reads the bandwidth estimate (bits/s) into the playback analytics. */
    val bandwidthListener = com.google.android.exoplayer2.upstream.BandwidthMeter.EventListener { _, bytes, bitrate ->
        mediaMap["bandwidth"] = bitrate.toString()
        mediaMap["bytesLoaded"] = bytes.toString()
    }

    /**
     * Hands each prepared video to the player (a SET_VIDEO on its emitter) and keeps the signed-in user's id;
     * the media itself is loaded as soon as the view model has it (loadMedia).
     */
    fun initialize() {
        // Each call adds another pair of collectors, so it is meant to run once; with no
        // playerEventEmitter set, prepared videos are not forwarded.
        loadState
            .onEach { load ->
                if (load is PreparedVideo) {
                    playerEventEmitter?.emit(com.brightcove.player.event.EventType.SET_VIDEO, mapOf("video" to load.video))
                }
            }
            .launchIn(viewModelScope)
        // accountId follows the auth state and becomes null when signed out.
        authState
            .onEach { auth -> loadStateFlow.update { it.copy(accountId = (auth as? AuthState.LoggedIn)?.user?.userId) } }
            .launchIn(viewModelScope)
    }

    fun onVideoQualityChanged(quality: Int) = handleEvent(PlayerState.Subtitle(qualityIndex = quality))

    /** The player screen's actions: a caption or audio choice is a track choice ([PlayerState.Subtitle]). */
    fun dispatch(action: app.action.PlayerAction) {
        when (action) {
            is app.action.PlayerAction.SelectCaption -> when {
                action.selectedLabel != null -> handleEvent(PlayerState.Subtitle(subtitleIndex = action.selectedLabel))
                action.selectedTrack != null -> handleEvent(PlayerState.Subtitle(audioTrackIndex = action.selectedTrack))
            }
            is app.action.PlayerAction.SetPlaying -> loadStateFlow.update { it.copy(isPlaying = action.isPlaying) }
            is app.action.PlayerAction.Dismiss -> Unit
        }
    }

    /**
     * The playhead position is preferred over the seek position; a missing or non-Long value gives
     * null.
     */
    private fun Event.position(): Long? =
        (properties["playheadPositionLong"] ?: properties["seekPositionLong"]) as? Long

    /**
     * Falls back to the last known playhead when the event has no position, then tracks
     * completion.
     */
    fun onCompleted(e: Event) {
        handleEvent(PlayerState.Stopped(e.position() ?: state.value.playheadPosition))
        trackPlayback(10)
    }

    /**
     * Updates both the analytics map and the screen state's playhead.
     */
    fun onProgress(e: Event) {
        onPlayheadChanged(e)
        e.position()?.let { position -> loadStateFlow.update { it.copy(playheadPosition = position) } }
    }

    fun onMediaControlsShown(e: Event) = handleEvent(PlaybackProgressEvent(true))

    fun onMediaControlsHidden(e: Event) = handleEvent(PlaybackProgressEvent(false))

    fun onCaptionsLanguages(e: Event) {
        val languages = (e.properties["languages"] as? List<*>).orEmpty().map { it.toString() }
        loadStateFlow.update { it.copy(subtitles = languages) }
    }

    fun onAudioTracks(e: Event) {
        val tracks = (e.properties["tracks"] as? List<*>).orEmpty().map { it.toString() }
        loadStateFlow.update { it.copy(mutableModifier = tracks) }
    }

    /** The video is ready: it plays unless an ad holds it back. */
    fun onReadyToPlay(e: Event) {
        handleEvent(PlayerState.Ready)
        // A play request is sent only when playWhenReady was saved as true.
        if (state.value.playWhenReady) playChannel.trySend(Unit)
    }

    fun onBufferingStarted(e: Event) = loadStateFlow.update { it.copy(isBuffering = true) }

    fun onBufferingCompleted(e: Event) {
        loadStateFlow.update { it.copy(isBuffering = false) }
        trackPlayback(1)
    }

    fun onDidPlay(e: Event) {
        loadStateFlow.update { it.copy(isPlaying = true, isBuffering = false) }
        handleEvent(PlaybackStartedEvent(authState.value.isLoggedIn()))
        trackPlayback(2, 3)
    }

    fun onContentResumed(e: Event) = loadStateFlow.update { it.copy(isPlaying = true, isAdDisplayed = false) }

    fun onDidPause(e: Event) {
        handleEvent(PlayerState.Paused)
        trackPlayback(5, 6)
    }

    fun onSeekbarDraggingStart(e: Event) {
        mediaMap["seeking"] = "true"
        trackPlayback(7)
    }

    fun onSeekbarDraggingStop(e: Event) {
        mediaMap["seeking"] = "false"
        e.position()?.let { position -> loadStateFlow.update { it.copy(playheadPosition = position) } }
        trackPlayback(8)
    }

    /** Sends the playback analytics events of these kinds (PlaybackEventTracker: 1 buffered, 2/3 play, 5/6 pause,
     *  7/8 seek, 10 complete) with the media's parameters. */
    private fun trackPlayback(vararg kinds: Int) = kinds.forEach { AnalyticsHub.logger().track(PlaybackEventTracker(this, it)) }

    /** The player took the video: loading is over. */
    fun onSetVideo(e: Event) {
        // The playhead resets to 0 and any error is cleared for the new video.
        loadStateFlow.update { it.copy(isLoading = false, hasError = false, playheadPosition = 0L) }
        loadState.update { LoadState.Idle }
    }

    /**
     * Stores the pause position, or the last known playhead, in the analytics map.
     */
    fun onPauseRequested(e: Event) = Unit.also { mediaMap["position"] = (e.position() ?: state.value.playheadPosition).toString() }

    fun onError(e: Event) = handleEvent(PlayerState.Error(true))

    fun onAdStarted(e: Event) = updateAdState(isAdDisplayed = true)

    fun onAdProgress(e: Event) = updateAdState(isAdDisplayed = true)

    fun onAdCompleted(e: Event) = updateAdState(isAdDisplayed = false)

    fun onAdBreakCompleted(e: Event) = updateAdState(isAdDisplayed = false)

    fun onAdPaused(e: Event) = loadStateFlow.update { it.copy(isPlaying = false) }

    fun onAdResumed(e: Event) = loadStateFlow.update { it.copy(isPlaying = true) }

    fun updateAdState(isAdDisplayed: Boolean) = loadStateFlow.update { it.copy(isAdDisplayed = isAdDisplayed) }

    fun savePlayWhenReadyState(isPlaying: Boolean) = loadStateFlow.update { it.copy(playWhenReady = isPlaying) }

    fun updateNextEpisode(episode: Episode) = loadStateFlow.update { it.copy(nextEpisode = episode) }

    /** Plays the next episode now: it becomes the media, which the media flow then loads (loadMedia). */
    fun playNextEpisode() {
        // Does nothing without a next episode; otherwise the countdown is cancelled, stoppedAt is
        // reset to -1 and the new media starts the media and config flows of the second init.
        val episode = state.value.nextEpisode ?: return
        nextEpisodeJob?.cancel()
        loadStateFlow.update {
            it.copy(media = app1001.common.domain.model.createMedia(null, episode), nextEpisode = null, stoppedAt = -1L, playheadPosition = 0L)
        }
    }

    /** Sends the playback analytics of the current media (position, bandwidth ...). */
    fun fetchAndSetAnalyticsParams() {
        viewModelScope.launch { analyticsRepository.sendPlaybackEvent(mediaMap) }
    }

    /**
     * Routes playback engine events: progress becomes a Seek (and so a progress save), a state
     * change sends analytics, buffered duration goes to the analytics map and track changes
     * refresh the supported resolutions.
     */
    fun onPlaybackEvent(event: playback.PlaybackEvent) {
        when (event) {
            is playback.PlaybackProgress ->
                handleEvent(PlayerState.Seek(event.baseVideoPosistion, event.baseVideoDuration))
            is playback.PlaybackStateChanged -> fetchAndSetAnalyticsParams()
            is playback.BufferedDurationChanged -> mediaMap["bufferedDuration"] = event.bufferedAheadMs.toString()
            is playback.TracksChanged -> handleEvent(TrackInfoEvent(event.trackInfo))
        }
    }

    companion object {
        /**
         * Added to every analytics map built by loadMedia; the version is read from the player
         * SDK.
         */
        val foregroundColor = mapOf(
            "videoPlayer" to "Sample BrightcovePlayer",
            "videoPlayerVersion" to Sdk.getVersionName()
        )
        val headers: Map<String, String> = mapOf(
            "Content-Type" to "text/plain;charset=UTF-8",
            "Connection" to "keep-alive",
            "Pragma" to "no-cache",
            "Cache-Control" to "no-cache",
            "Accept" to "*/*"
        )

        /**
         * Always yields null.
         */
        val defaultThemeValue: Lazy<Boolean?> = lazy { null }

        /** The headers of the Widevine licence requests (PlayerActivity). */
        val DRM_REQUEST_HEADERS: Map<String, String>
            get() = headers
    }
}
