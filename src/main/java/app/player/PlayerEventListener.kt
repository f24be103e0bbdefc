/*
 * Turns Brightcove player events and bandwidth samples into PlayerViewModel updates. The eventType
 * fixed at construction picks one branch. That branch may update uiState or loadState, report
 * playhead changes, dispatch PlaybackEventTracker steps by numeric code, or start and cancel the
 * view model's playbackJob. playbackJob is shared across branches: the type 0 and type 11 branches
 * launch it to call resetLiveStateJob, and types 5 and 6 cancel and clear it. Bandwidth samples
 * overwrite entries in the view model's mediaParams.
 */
package app.player

import app.dispatch.DispatchLambda
import app.model.InternalNavEvent
import app.model.PlayerLoadState
import app.network.ConnectionState
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.HttpDataSource
import java.util.Locale
import kotlin.math.ceil
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class PlayerEventListener(private val viewModel: PlayerViewModel, private val eventType: Int) :
    EventListener, BandwidthMeter.EventListener {
    override fun processEvent(event: Event) {
        // Each listener instance handles one kind of player event, selected by eventType.
        when (eventType) {
            // Tracker code 10 is dispatched first. Then, if autoplay-next is on and the media has
            // a next item, any pending playbackJob is replaced by one calling resetLiveStateJob
            // with 0; otherwise the screen navigates back.
            0 -> {
                dispatch(PlaybackEventTracker(viewModel, 10))
                if (viewModel.uiStateFlow().value.isAutoPlayNext && viewModel.uiStateFlow().value.media?.hasNext() == true) {
                    viewModel.playbackJob?.cancel()
                    viewModel.playbackJob = viewModel.viewScope.launch {
                        viewModel.resetLiveStateJob(0L)
                    }
                } else {
                    viewModel.onNavEvent(InternalNavEvent.BackScreen)
                }
            }

            // Types 1, 3 and 4 report the playhead change before dispatching their single tracker
            // code.
            1 -> {
                viewModel.onPlayheadChanged(event)
                dispatch(PlaybackEventTracker(viewModel, 4))
            }

            // Type 2 reports the playhead, then dispatches tracker codes 5 and 6 in that order.
            2 -> {
                viewModel.onPlayheadChanged(event)
                dispatch(PlaybackEventTracker(viewModel, 5))
                dispatch(PlaybackEventTracker(viewModel, 6))
            }

            3 -> {
                viewModel.onPlayheadChanged(event)
                dispatch(PlaybackEventTracker(viewModel, 7))
            }

            4 -> {
                viewModel.onPlayheadChanged(event)
                dispatch(PlaybackEventTracker(viewModel, 8))
            }

            // Types 5 and 6 set playbackJob back to null. The type 11 branch launches a job only
            // when it is null, so a new one can start later.
            5 -> {
                viewModel.playbackJob?.cancel()
                viewModel.playbackJob = null
            }

            6 -> {
                viewModel.playbackJob?.cancel()
                viewModel.playbackJob = null
                dispatch(PlaybackEventTracker(viewModel, 9))
            }

            7 -> {
                // A missing property, or one that is not an Exception, becomes a bare Exception
                // with no cause, which maps to ContentLoadError or Idle below.
                val error = (event.properties["error"] as? Exception) ?: Exception()
                // Ad errors leave loadState untouched.
                if (error !is AdError) {
                    Timber.e(error, "Error in player: " + error.message)
                    viewModel.loadState.update {
                        val isLive = viewModel.uiStateFlow().value.isLiveContent
                        val connected = viewModel.connectionState.value is ConnectionState.Connected
                        when (error) {
                            is HttpDataSource.HttpDataSourceException -> {
                                // HTTP failures give LiveNetworkError only for live content while
                                // connected; otherwise the load state returns to Idle.
                                if (isLive && connected) PlayerLoadState.LiveNetworkError else PlayerLoadState.Idle
                            }

                            else -> {
                                // A BehindLiveWindowException cause gives SourceError even when
                                // offline, because it is checked before the connection.
                                if (error.cause is BehindLiveWindowException) {
                                    PlayerLoadState.SourceError
                                } else if (connected) {
                                    PlayerLoadState.ContentLoadError
                                } else {
                                    PlayerLoadState.Idle
                                }
                            }
                        }
                    }
                }
                // Runs for every error, ad or not, after any load-state update.
                dispatch(DispatchLambda(21, event, viewModel))
            }

            8 -> {
                // The cast throws when the property is absent or of another type; this branch has
                // no try block.
                val adEvent = event.getProperty("adEvent") as AdEvent
                val totalAds = adEvent.ad.adPodInfo.totalAds
                val adDuration = adEvent.ad.duration
                val adIndex = adEvent.ad.adPodInfo.adPosition
                // The ad count, the position in the pod and the duration are stored together with
                // the shown and playing flags in one update.
                viewModel.uiState.update {
                    it.copy(
                        isShowAd = true, isAdPlaying = true, adCount = totalAds, adIndex = adIndex, adDuration = adDuration
                    )
                }
            }

            9 -> {
                val position = event.getProperty("playheadPositionLong")
                viewModel.uiState.update {
                    // The property may hold an Int or a Long, so it is read as a Number.
                    it.copy(playheadPosition = (position as Number).toInt())
                }
            }

            // Types 10 and 12 hide the ad overlay, 13 shows it paused, and 14 shows it playing.
            10 -> {
                viewModel.uiState.update { it.copy(isShowAd = false, isAdPlaying = false) }
            }

            11 -> {
                val playheadPosition = event.getLongProperty("playheadPositionLong")
                val uiState = viewModel.uiStateFlow().value
                // Trailers and live content leave the skip flags as they are and never launch the
                // autoplay job.
                if (!uiState.isTrailer && !uiState.isLiveContent) {
                    // Example: introStartTimeMs 60000 and skipIntroDisplayMs 10000 show Skip Intro
                    // for playheads 60000 through 70000 inclusive.
                    val isShowSkipIntro =
                        uiState.introStartTimeMs <= playheadPosition && playheadPosition <= viewModel.skipIntroDisplayMs + uiState.introStartTimeMs
                    // remaining is the absolute playhead where the skip-next window ends, not a
                    // duration.
                    val remaining = viewModel.skipNextCountdownMs + uiState.creditStartTimeMs
                    val isShowSkipNext = uiState.creditStartTimeMs <= playheadPosition && playheadPosition <= remaining
                    // Example: credits at 1200000, countdown 10000 and playhead 1203500 give
                    // remaining 1210000, so the pop-up shows ceil(6.5) = 7 seconds.
                    val timeRemain = ceil((remaining - playheadPosition) / 1000.0).toInt()
                    // The skip-next pop-up appears only when a following title exists; the
                    // countdown value is written either way.
                    val hasFollowingTitle = uiState.isAutoPlayNext && uiState.media?.hasNext() == true
                    viewModel.uiState.update {
                        it.copy(
                            isShowSkipIntro = isShowSkipIntro,
                            isShowSkipNext = isShowSkipNext && hasFollowingTitle,
                            skipNextPopUpTimeRemaining = timeRemain
                        )
                    }

                    // Inside the credits window with autoplay on, one job is launched that calls
                    // resetLiveStateJob with the milliseconds left in the window. The null check
                    // stops later playhead events from launching another.
                    if (uiState.isAutoPlayNext && (uiState.creditStartTimeMs <= playheadPosition && playheadPosition <= remaining)) {
                        if (viewModel.playbackJob == null) {
                            viewModel.playbackJob?.cancel()
                            viewModel.playbackJob = viewModel.viewScope.launch {
                                viewModel.resetLiveStateJob(remaining - playheadPosition)
                            }
                        }
                    }
                }
            }

            12 -> {
                viewModel.uiState.update { it.copy(isShowAd = false, isAdPlaying = false) }
            }

            13 -> {
                viewModel.uiState.update { it.copy(isShowAd = true, isAdPlaying = false) }
            }

            14 -> {
                viewModel.uiState.update { it.copy(isShowAd = true, isAdPlaying = true) }
            }

            15 -> {
                // Types 15 and 16 set and clear the buffering flag.
                viewModel.uiState.update { it.copy(isBuffering = true) }
            }

            16 -> {
                viewModel.uiState.update { it.copy(isBuffering = false) }
            }

            17 -> {
                try {
                    // A missing languages property, one that is not a list, or an empty list all
                    // set trackCaption to an empty list.
                    val values: List<String>? =
                        (event.properties["languages"] as? List<String>)
                            ?.takeIf { it.isNotEmpty() }
                    viewModel.uiState.update {
                        it.copy(
                            trackCaption = values?.map { code -> Locale.forLanguageTag(code).displayLanguage } ?: emptyList(),
                        )
                    }
                } catch (e: Throwable) {
                    Timber.tag("BrightcoveController")
                        .d(e, "Wrong type of TRACKS in SubtitleTracks event " + e.message)
                }
            }

            18 -> {
                try {
                    val values: List<String?>? = event.properties["tracks"] as? List<String?>
                    // Null entries and the literal text null are both dropped before use.
                    val tracks = values?.filterNotNull()?.filter { it != "null" }
                    val default =
                        (event.properties["track"] as? String)
                            ?: ""
                    viewModel.uiState.update {
                        val mediaList =
                            if (tracks.isNullOrEmpty()) emptyList() else tracks.map { Locale.forLanguageTag(it).displayLanguage }
                        val defaultT = it.copy(
                            trackAudioId = if (!tracks.isNullOrEmpty() && !default.isNullOrEmpty()) {
                                tracks.indexOf(default)
                            } else 0,
                            trackAudio = mediaList,
                            audio = tracks ?: emptyList(),
                        )
                        defaultT
                    }
                } catch (e: Throwable) {
                    Timber.d(e)
                    Timber.w("BrightcoveController", "Wrong type of TRACKS in AudioTracks event", e)
                }
            }

            19 -> {
                // Types 19, 20 and 21 only dispatch tracker codes 11, 0 and 1.
                dispatch(PlaybackEventTracker(viewModel, 11))
            }

            20 -> {
                dispatch(PlaybackEventTracker(viewModel, 0))
            }

            21 -> {
                dispatch(PlaybackEventTracker(viewModel, 1))
            }

            else -> {
                // Every eventType not matched above reports the playhead, then dispatches tracker
                // codes 2 and 3.
                viewModel.onPlayheadChanged(event)
                dispatch(PlaybackEventTracker(viewModel, 2))
                dispatch(PlaybackEventTracker(viewModel, 3))
            }
        }
    }

    /**
     * Each sample overwrites the previous one: the elapsed sample time goes under position and the
     * bitrate under bitrate, both as decimal strings.
     */
    override fun onBandwidthSample(elapsedMs: Int, bytes: Long, bitrate: Long) {
        viewModel.mediaParams["position"] = elapsedMs.toString()
        viewModel.mediaParams["bitrate"] = bitrate.toString()
    }
}
