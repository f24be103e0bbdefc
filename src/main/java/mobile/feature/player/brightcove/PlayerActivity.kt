/*
 * Hosts full-screen Brightcove video playback, connecting the player view's event emitter to
 * PlayerViewModel and to Compose overlays for the top bar, bottom panel and extra controls.
 * onCreate does all the wiring. It hands the emitter to the view model before initialize(),
 * registers playback and ad listeners, builds the media controller, and sets up IMA ads only for
 * free, non-trailer content. It also starts coroutines that forward the view model's seek, play
 * and pause requests to the video view. Player events flow into the view model, and the view
 * model's request flows flow back into the view. onPause, onDestroy and onStop report progress,
 * save bookmarks and the watched asset, send analytics, and release the analytics plugin.
 */
package mobile.feature.player.brightcove

import analytics.AnalyticsProvider
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app1001.common.domain.model.Episode
import app1001.common.domain.model.EpisodeMedia
import app1001.common.domain.model.TrailerMedia
import com.brightcove.ima.DefaultAdDisplayContainerFactory
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.appcompat.BrightcovePlayerActivity
import com.brightcove.player.dash.DashUtil
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.drm.BrightcoveMediaDrmCallback
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.network.ConnectivityMonitor
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.UiElement
import dagger.hilt.android.AndroidEntryPoint
import data.ContentRatingControllerImpl
import app.content2.ContentRatingController
import app.text.resources.StringTemplates
import com.google.android.gms.cast.framework.CastContext
import lp.CastDelegate
import domain.SyncLocalBookmarksWithRemoteUseCase
import event.AmplitudeEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import playback.BufferedDurationChanged
import playback.NpawParamManager
import playback.PlaybackProgress
import playback.PlaybackStateChanged
import playback.TracksChanged
import player.PlayerMediaController
import player.PlayerUiState
import player.PlayerViewModel
import preferences.DataPreferences
import timber.log.Timber
import tv.app1001.android.R
import ui.setDecorFitsSystemWindowsCompat

@AndroidEntryPoint
class PlayerActivity : app.player.BaseHiltActivity() {

    /**
     * Scoped to this activity through Hilt's view model factory, so the same instance survives
     * configuration changes and is shared by every listener registered below.
     */
    private val playerViewModel by viewModels<PlayerViewModel>()
    /**
     * Read-only public access to the same view model instance for code that holds a reference to
     * this activity.
     */
    val viewModel: PlayerViewModel get() = playerViewModel
    /**
     * Main-thread handler. Bandwidth meter events are delivered through it, and its pending work
     * is cleared whenever an ad break completes.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val imaSdkFactory = ImaSdkFactory.getInstance()

    @Inject
    lateinit var syncLocalBookmarksWithRemoteUseCase: SyncLocalBookmarksWithRemoteUseCase

    @Inject
    lateinit var contentRatingControllerImpl: ContentRatingController

    @Inject
    lateinit var dispatcherIO: CoroutineDispatcher

    /**
     * The lateinit views and helpers below are assigned in onCreate. Any callback that runs before
     * that point would fail on first access.
     */
    private lateinit var extraControlsView: ComposeView
    private lateinit var composeView: ComposeView
    private lateinit var adDisplayContainerGroup: ViewGroup
    private lateinit var dataPreferences: DataPreferences
    private lateinit var npawParamManager: NpawParamManager

    /**
     * Built only when ads are enabled in onCreate. That is why onPause checks isInitialized before
     * reading it.
     */
    private lateinit var imaComponent: GoogleIMAComponent
    private lateinit var mediaController: PlayerMediaController

    /**
     * Taken from the Brightcove video view. Every listener and custom event in this class goes
     * through this one emitter.
     */
    private lateinit var eventEmitter: EventEmitter

    /** The Cast framework's session state: a session that connects takes the video over (app.player.CastStateObserver). */
    val castDelegate: CastDelegate by lazy { CastDelegate(CastContext.getSharedInstance(this)) }
    val stringResourceProvider: StringTemplates by lazy { StringTemplates(this) }

    /**
     * Lets the player's own full-screen state follow the device orientation. Landscape emits
     * enterFullScreen and hides the action bar, portrait reverses both, and any other orientation
     * value changes nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val events = eventEmitter
        val supportActionBar = supportActionBar
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                events.emit("enterFullScreen")
                supportActionBar?.hide()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                events.emit("exitFullScreen")
                supportActionBar?.show()
            }
        }
    }

    /**
     * The setup order matters. The layout must be set before any view lookup, baseVideoView must
     * be assigned before its emitter is read, and the view model needs the emitter before
     * initialize() runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_player)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        baseVideoView = findViewById(R.id.brightcove_video_view)
        dataPreferences = DataPreferences(this)

        adDisplayContainerGroup = requireViewById(R.id.ad_display_container)

        extraControlsView = requireViewById(R.id.extra_controls_view)
        composeView = requireViewById(R.id.compose_view)
        val adsControls: ComposeView = requireViewById(R.id.ads_controls)

        // Both Compose hosts read state from the same view model, so the overlays redraw from its
        // uiState without extra plumbing from this activity.
        extraControlsView.apply {
            setContent {
                ExtraControls(playerViewModel = playerViewModel)
            }
        }

        composeView.apply {
            setContent {
                PlayerTopAppBar(playerViewModel = playerViewModel)
                ControlBottomPanel(
                    playerViewModel = playerViewModel,
                )
            }
        }

        eventEmitter = baseVideoView.eventEmitter
        with(playerViewModel) {
            playerEventEmitter = eventEmitter
            // Re-applies the video quality on each settings emission. The collection runs in
            // viewModelScope, so it lives as long as the view model rather than this activity.
            playerSettingsRepository.settings
                .map { settings -> settings.videoQuality }
                .onEach { quality -> onVideoQualityChanged(quality) }
                .launchIn(viewModelScope)
            initialize()
        }

        // Forwards player events to matching view model handlers. The captions-language and
        // audio-track handlers use once(), so only the first such event reaches them.
        with(eventEmitter) {
            on(EventType.COMPLETED) { playerViewModel.onCompleted(it) }
            on(EventType.PROGRESS) { playerViewModel.onProgress(it) }

            on(EventType.DID_SHOW_MEDIA_CONTROLS) { playerViewModel.onMediaControlsShown(it) }
            on(EventType.DID_HIDE_MEDIA_CONTROLS) { playerViewModel.onMediaControlsHidden(it) }
            once(EventType.CAPTIONS_LANGUAGES) { playerViewModel.onCaptionsLanguages(it) }
            once(EventType.AUDIO_TRACKS) { playerViewModel.onAudioTracks(it) }

            on(EventType.READY_TO_PLAY) { playerViewModel.onReadyToPlay(it) }
            on(EventType.BUFFERING_STARTED) { playerViewModel.onBufferingStarted(it) }
            on(EventType.BUFFERING_COMPLETED) { playerViewModel.onBufferingCompleted(it) }

            on(EventType.DID_PLAY) { playerViewModel.onDidPlay(it) }
            on(EventType.DID_RESUME_CONTENT) { playerViewModel.onContentResumed(it) }
            on(EventType.DID_PAUSE) { playerViewModel.onDidPause(it) }
            on(EventType.SEEKBAR_DRAGGING_START) { playerViewModel.onSeekbarDraggingStart(it) }
            on(EventType.SEEKBAR_DRAGGING_STOP) { playerViewModel.onSeekbarDraggingStop(it) }

            on(EventType.SET_VIDEO) { playerViewModel.onSetVideo(it) }
            on(EventType.PAUSE) { playerViewModel.onPauseRequested(it) }
            on(EventType.ERROR) { playerViewModel.onError(it) }
            on(EventType.AD_STARTED) { playerViewModel.onAdStarted(it) }
            on(EventType.AD_PROGRESS) { playerViewModel.onAdProgress(it) }
            on(EventType.AD_COMPLETED) { playerViewModel.onAdCompleted(it) }
            on(EventType.AD_BREAK_COMPLETED) { playerViewModel.onAdBreakCompleted(it) }
            on(EventType.AD_PAUSED) { playerViewModel.onAdPaused(it) }
            on(EventType.AD_RESUMED) { playerViewModel.onAdResumed(it) }

            // for episodes, look up the next episode of the same season
            if (playerViewModel.uiState.value.media is EpisodeMedia) {
                val media = playerViewModel.uiState.value.media?.asset
                (media as? Episode)?.let { currentEpisode ->
                    playerViewModel.episodesRepository.getEpisodes(
                        currentEpisode.showId,
                        currentEpisode.seasonId,
                    ).onEach { episodes ->
                        val nextEpisodeIndex = episodes.indexOfFirst { episode ->
                            episode.id == currentEpisode.id
                        }.plus(1)
                        if (nextEpisodeIndex in episodes.indices) {
                            val nextEpisode = episodes[nextEpisodeIndex]
                            playerViewModel.updateNextEpisode(nextEpisode)
                        }
                    }.launchIn(playerViewModel.viewModelScope)
                }
            }

            on(EventType.PLAY) { event -> Timber.d(event.type) }
        }

        // Created after the emitter listeners above, so it sees the same player and emitter that
        // updateAnalyticsParams later reads through it.
        npawParamManager = NpawParamManager(baseVideoView, eventEmitter)

        ConnectivityMonitor.getInstance(this)
        mediaController = PlayerMediaController(dispatcherIO, playerViewModel.uiState, baseVideoView)
        baseVideoView.setMediaController(mediaController)
        // Starting playback comes before the state report, so the view model sees the view already
        // playing.
        mediaController.onPlayClick = {
            baseVideoView.start()
            playerViewModel.onPlaybackEvent(PlaybackStateChanged())
        }
        // The first argument passed to SeekCallback is 1.
        mediaController.onSeek = app.player.SeekCallback(1, this)
        // The chosen index is applied against the current uiState's quality list. See
        // setVideoQuality for how negative values are handled.
        mediaController.onQualitySelected = { index: Int ->
            setVideoQuality(index, playerViewModel.uiState.value)
        }
        // Progress is recorded with the position at the moment of pausing, before the state-change
        // event, so the saved progress matches the paused frame.
        mediaController.onPauseClick = {
            baseVideoView.pause()
            playerViewModel.onPlaybackEvent(
                PlaybackProgress(
                    baseVideoPosistion = baseVideoView.currentPositionLong,
                    baseVideoDuration = baseVideoView.durationLong,
                ),
            )
            playerViewModel.onPlaybackEvent(PlaybackStateChanged())
        }

        // Sends the seek controller a default seek amount of 10000 through a custom emitter event.
        val controlsConfig = mutableMapOf<String, Any>("seekDefaultLong" to 10000L)
        with(eventEmitter) {
            emit("seekControllerConfiguration", controlsConfig)
        }

        applyFullScreenWindow()

        // Ad listeners and the IMA component exist only for free packages playing non-trailer
        // media. For any other content no ad handling is wired and imaComponent stays
        // uninitialised.
        if (playerViewModel.uiState.value.media !is TrailerMedia &&
            playerViewModel.packageTypeFlow.value.isFree()) {
            with(eventEmitter) {
                // Runs in addition to the earlier AD_STARTED handler. Play-when-ready is cleared
                // while an ad runs, then restored on AD_COMPLETED, which also refetches analytics
                // params.
                on(EventType.AD_STARTED) {
                    playerViewModel.savePlayWhenReadyState(isPlaying = false)
                }
                on(EventType.AD_COMPLETED) {
                    playerViewModel.run {
                        savePlayWhenReadyState(isPlaying = true)
                        fetchAndSetAnalyticsParams()
                    }
                }

                on(EventType.DID_FAIL_TO_PLAY_AD) { event -> Timber.d(event.type) }
                on(EventType.AD_ERROR) { playerViewModel.updateAdState(isAdDisplayed = false) }

                // Drops any callbacks or messages still queued on mainHandler once the whole break
                // ends.
                on(EventType.AD_BREAK_COMPLETED) {
                    mainHandler.removeCallbacksAndMessages(null)
                }

                on(EventType.AD_BREAK_STARTED) {
                    playerViewModel.updateAdState(isAdDisplayed = true)
                }

                on(EventType.ADS_REQUEST_FOR_VIDEO) {
                    playerViewModel.updateAdState(isAdDisplayed = true)
                }
            }

            // Limits IMA's own UI during ads to the attribution element only.
            val adsRenderingSettings = imaSdkFactory.createAdsRenderingSettings().apply {
                setUiElements(mutableSetOf(
                    UiElement.AD_ATTRIBUTION,
                ))
            }

            // Ad rules are enabled and ads render into the dedicated container view. The IMA SDK
            // language is taken from the current UI language at build time, so later language
            // changes are not picked up.
            imaComponent = GoogleIMAComponent.Builder(baseVideoView, eventEmitter)
                .setUseAdRules(true)
                .setAdDisplayContainerFactory(DefaultAdDisplayContainerFactory(adDisplayContainerGroup))
                .setAdsRenderingSettings(adsRenderingSettings)
                .setImaSdkSettings(
                    ImaSdkFactory.getInstance().createImaSdkSettings().apply {
                        language = playerViewModel.uiState.value.currentLanguage
                    }
                )
                .build()
        }

        // These collectors run in lifecycleScope, so they stop when the activity is destroyed. The
        // view model asks for seeks, plays and pauses without touching the view directly.
        lifecycleScope.launch {
            playerViewModel.seekRequests.collect { position -> baseVideoView.seekTo(position) }
        }
        lifecycleScope.launch { app.player.LifecycleObserverCoroutine(this@PlayerActivity)(this) }
        lifecycleScope.launch { app.player.PlayerLifecycleCollector(this@PlayerActivity)() }
        lifecycleScope.launch {
            playerViewModel.playRequests.collect { baseVideoView.start() }
        }
        lifecycleScope.launch {
            playerViewModel.pauseRequests.collect { baseVideoView.pause() }
        }

        with(eventEmitter) {
            // A second AUDIO_TRACKS handler alongside the once() handler above. If the track
            // selector is null, TracksChanged receives null track info.
            on(EventType.AUDIO_TRACKS) {
                val videoDisplay = baseVideoView.videoDisplay as ExoPlayerVideoDisplayComponent
                val trackInfo = videoDisplay.trackSelector?.currentMappedTrackInfo
                playerViewModel.onPlaybackEvent(TracksChanged(trackInfo))
            }
            // Each pause reports how much media is buffered ahead of the playhead.
            on(EventType.PAUSE) { reportBufferedDuration() }
            on(EventType.PLAY) { playerViewModel.onPlaybackEvent(PlaybackStateChanged()) }
            // The bandwidth listener is attached only when the display is the ExoPlayer component.
            // The handler argument makes its callbacks arrive on the main thread.
            on(EventType.DID_SET_VIDEO) {
                val videoDisplay = baseVideoView.videoDisplay
                if (videoDisplay is ExoPlayerVideoDisplayComponent) {
                    videoDisplay.bandwidthMeter?.addEventListener(mainHandler, playerViewModel.bandwidthListener)
                }
            }
            on(EventType.VIDEO_DURATION_CHANGED) {
                // resume from the saved bookmark without showing ads again
                playerViewModel.uiState.value.media?.asset?.let { asset ->
                    val watchedPosition = asset.watchedPosition
                    // Ads are disabled before seeking so the jump to the bookmark does not trigger
                    // ad playback. The DID_SEEK_TO handler turns them back on once the seek lands.
                    // A watchedPosition of 0 leaves playback at the start with ads enabled.
                    if (watchedPosition > 0L) {
                        baseVideoView.playbackController.setAdsDisabled(true)
                        baseVideoView.seekTo(watchedPosition)
                    }
                }
            }
            on(EventType.DID_SEEK_TO) {
                baseVideoView.playbackController.setAdsDisabled(false)
            }
            mediaController.onResumeClick = {
                baseVideoView.start()
                playerViewModel.onPlaybackEvent(PlaybackStateChanged())
            }
            // For DRM content, the Widevine callback gets the fixed request headers plus the token
            // and key id before the license request is made. The key id comes from the first
            // default_KID attribute in the DASH manifest, and falls back to uiState.keyId when the
            // manifest has none.
            on(EventType.DID_SET_SOURCE) {
                if (playerViewModel.uiState.value.isDrmProtected) {
                    val videoDisplay = baseVideoView.videoDisplay as ExoPlayerVideoDisplayComponent
                    val drmCallback: BrightcoveMediaDrmCallback = videoDisplay.widevineMediaDrmCallback
                    drmCallback.setOptionalHeaders(PlayerViewModel.DRM_REQUEST_HEADERS)
                    val requestData = mutableMapOf("token" to playerViewModel.uiState.value.drmToken)
                    val keyIds = DashUtil.getAllContentProtectionAttributesWithName("default_KID")
                    if (keyIds.isNotEmpty()) {
                        requestData["kid"] = keyIds[0]
                    } else {
                        requestData["kid"] = playerViewModel.uiState.value.keyId
                    }
                    drmCallback.setOptionalRequestData(HashMap(requestData))
                }
                // Analytics params are refreshed for every new source, not only for the one loaded
                // at creation.
                updateAnalyticsParams()
            }
        }

        updateAnalyticsParams()
    }

    /**
     * Bookmarks are synced first, then watched-asset rating and analytics run, and
     * super.onDestroy() comes last, so baseVideoView is still readable for its duration.
     */
    override fun onDestroy() {
        syncLocalBookmarksWithRemoteUseCase()
        val playerState = playerViewModel.uiState.value
        val media = playerState.media

        if (media !is TrailerMedia && media != null) {
            val asset = media.asset
            if (asset != null) {

                // Watched time is wall-clock time since startTimeMillis, not the playback
                // position. Example: 30 minutes elapsed on a 60-minute title gives 0.5. A zero or
                // negative duration gives 0.
                val watchedTime = System.currentTimeMillis() - playerState.startTimeMillis
                val totalTime = baseVideoView.durationLong
                val watchedPercent = if (totalTime > 0L) watchedTime.toFloat() / totalTime else 0f

                // Below minWatchedPercent the asset is only logged. Otherwise it is saved in a new
                // IO scope that is not bound to this activity, so the save can outlive the
                // destroyed screen.
                with(contentRatingControllerImpl as ContentRatingControllerImpl) {
                    if (watchedPercent < minWatchedPercent) {
                        Timber.tag("ContentRatingController").d("Content watched less than $minWatchedPercent")
                    } else {
                        CoroutineScope(Dispatchers.IO).launch {
                            saveWatchedAsset(asset)
                        }
                    }
                }
            }
        }

        val state = playerViewModel.uiState.value
        val stateMedia = state.media
        if (stateMedia != null && stateMedia !is TrailerMedia) {
            val asset = stateMedia.asset
            val watchedMillis = System.currentTimeMillis() - state.startTimeMillis
            val totalMillis = baseVideoView.durationLong
            val watchedPercent = if (totalMillis > 0L) watchedMillis.toFloat() / totalMillis else 0f
            // Integer division truncates: 899999 ms gives 14 minutes, so the 15 heartbeat is not
            // sent.
            val watchedMinutes = watchedMillis / 60000
            val accountId = state.accountId
            // Every threshold reached is sent, not just the highest. At 42 minutes, events for
            // both 15 and 40 go out. At 20 minutes, only the 15 event is sent.
            listOf(15, 40).forEach { timePoint ->
                if (watchedMinutes >= timePoint) {
                    val context = mapOf(
                        "heartbeat_stamp" to "$timePoint",
                    )
                    AnalyticsProvider.get().track(
                        AmplitudeEvent(
                            eventType = "playback_heartbeat",
                            accountId = accountId,
                            asset = asset,
                            context = context,
                        ),
                    )
                }
            }

            // The completion event fires when wall-clock watch time is at least 90 percent of the
            // video's duration.
            if (watchedPercent >= 0.9f) {
                AnalyticsProvider.get().track(
                    AmplitudeEvent(
                        eventType = "playback_title_completed",
                        accountId = accountId,
                        asset = asset,
                        context = emptyMap(),
                    ),
                )
            }
        }

        window.clearFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
        )

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Logs the current position and total duration under separate tags.
        Timber.tag("video_current").d(baseVideoView.currentPositionLong.toString())
        Timber.tag("video_total").d(baseVideoView.durationLong.toString())

        // Progress is saved unless an IMA component exists and an ad is playing, so ad
        // positions are never stored as content progress.
        if (!::imaComponent.isInitialized || !imaComponent.isPlayingAd) {
            playerViewModel.onPlaybackEvent(
                PlaybackProgress(
                    baseVideoPosistion = baseVideoView.currentPositionLong,
                    baseVideoDuration = baseVideoView.durationLong,
                ),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on each resume so the full-screen window setup is restored after the activity
        // returns to the foreground.
        applyFullScreenWindow()
    }

    override fun onStop() {
        super.onStop()
        // The plugin reference is cleared after the two calls, so the manager no longer holds it
        // once the activity stops.
        npawParamManager.apply {
            plugin?.c()
            plugin?.R0(true)
            plugin = null
        }
    }

    /**
     * Reports buffered position minus current position, for example 45000 minus 30000 gives 15000.
     * If reading the ExoPlayer display fails for any reason, 100 is reported instead.
     */
    private fun reportBufferedDuration() {
        runCatching {
            val bufferedPosition =
                (baseVideoView.videoDisplay as ExoPlayerVideoDisplayComponent).exoPlayer.bufferedPosition
            val bufferedAhead = bufferedPosition -
                (baseVideoView.videoDisplay as ExoPlayerVideoDisplayComponent).exoPlayer.currentPosition
            playerViewModel.onPlaybackEvent(BufferedDurationChanged(bufferedAhead))
        }.onFailure {
            playerViewModel.onPlaybackEvent(BufferedDurationChanged(100L))
        }
    }

    // a negative index removes the video size limit
    private fun setVideoQuality(index: Int, state: PlayerUiState) {
        val videoDisplay = baseVideoView.videoDisplay as ExoPlayerVideoDisplayComponent
        val exoPlayer = videoDisplay.exoPlayer
        // Starts from the player's current parameters, so only the size constraint changes and
        // other selection settings are kept.
        val builder = videoDisplay.exoPlayer.trackSelectionParameters.buildUpon()
        if (index < 0) {
            builder.clearVideoSizeConstraints()
        } else {
            val format = state.videoQualities[index].second
            builder.setMaxVideoSize(format.width, format.height)
        }
        exoPlayer.trackSelectionParameters = builder.build()
    }

    /**
     * Passes the current asset, device info, preferences, auth state and application context to
     * the analytics manager. The asset may be null when no media is set.
     */
    private fun updateAnalyticsParams() {
        npawParamManager.fetchAnalyticsParams(
            playerAsset = playerViewModel.uiState.value.media?.asset,
            deviceInfo = playerViewModel.deviceInfo,
            userAppPreferences = playerViewModel.userAppPreferences,
            authState = playerViewModel.authStatusFlow.value,
            context = applicationContext,
        )
    }

    /**
     * Lays the content out behind the system windows, lets swiping reveal hidden bars temporarily,
     * paints the status and navigation bars black, and locks the screen to landscape while still
     * allowing the user's landscape rotation.
     */
    private fun applyFullScreenWindow() {
        window.setDecorFitsSystemWindowsCompat(false)
        window.apply {
            WindowInsetsControllerCompat(this, decorView)
                .apply {
                    hide(7)
                    systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
        }
        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
    }
}
