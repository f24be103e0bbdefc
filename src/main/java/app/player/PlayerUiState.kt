// app.player.PlayerUiState: the state of PlayerViewModel's screen. (app.player.PlayerViewState.java is the decompiled
// form of an older shape of this state: its fields match none of the view model's.)
package app.player

import app.localization.Localization2
import app.player.config.PlayerConfig
import app.systemui.LegacyColors
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Media
import com.google.android.exoplayer2.Format

data class PlayerUiState(
    val theme: LegacyColors,
    val localization: Localization2,
    val isLoading: Boolean = false,
    /** What is played; null for a live stream without an asset. */
    val media: Media?,
    val locale: String,
    val isOffline: Boolean = false,
    val isLiveStream: Boolean = false,
    val isTrailer: Boolean = false,
    val isLiveEvent: Boolean = false,
    /** Set by the catalog answer: a wide-licensed or starzplay stream (their own DRM handling). */
    val isWideContent: Boolean = false,
    val isStarzplay: Boolean = false,
    /** When the current media started loading (epoch ms). */
    val date: Long = 0L,
    /** Skip-intro window and the start of the credits (ms); Int.MIN_VALUE when the video has no such cue point. */
    val skipIntroStart: Long = Int.MIN_VALUE.toLong(),
    val skipIntroEnd: Long = Int.MIN_VALUE.toLong(),
    val creditsStart: Long = Int.MIN_VALUE.toLong(),
    /** The media controls are shown (the screen pads its overlays while they are). */
    val mutablePadding: Boolean = false,
    val authenticated: Boolean = false,
    /** The video qualities offered, by label ("4K" ... "480p"). */
    val supportedFeed: List<Pair<String, Format>> = emptyList(),
    val hasError: Boolean = false,
    val isBuffering: Boolean = true,
    val isPlaying: Boolean = false,
    /** Where playback stopped (ms), once the next-episode countdown ran out; -1 while playing. */
    val stoppedAt: Long = -1L,
    val subtitles: List<String> = emptyList(),
    val activeSubtitle: Int = -1,
    /** The audio tracks offered, by language. */
    val mutableModifier: List<String> = emptyList(),
    val activeModifier: Int = -1,
    val activeStream: Int = -1,
    val config: PlayerConfig? = null,
    val castSessions: Int = 0,
    val adTagUrl: String = "",
    /** A starzplay stream's key id (read from its manifest) and its DRM token, set before the video is prepared. */
    val kid: String = "",
    val starzplayToken: String = "",
    /** The playhead (ms), as the player last reported it. */
    val playheadPosition: Long = 0L,
    /** An ad break is on screen. */
    val isAdDisplayed: Boolean = false,
    /** Play as soon as the video is ready (false while an ad holds the content). */
    val playWhenReady: Boolean = true,
    /** The episode after this one in its season, once known. */
    val nextEpisode: Episode? = null,
    /** The signed-in user's id (null for a guest), sent with the playback analytics. */
    val accountId: String? = null,
    /** The show of the episode that plays (UpdateTitleCoroutine). */
    val showTitle: String = "",
    /** The user muted the player: VolumeMuteEffect silences the stream while it plays. */
    val isMuted: Boolean = false,
    /** Go on to the next media when this one ends (ResetLiveStateJob). */
    val autoPlayNext: Boolean = false,
    /** The cast receiver's custom data of the video (its account, keys and playback token). */
    val castCustomData: cast.CastInfoProvider? = null,
) {
    // The names PlayerActivity reads.
    val currentLanguage: String get() = locale
    val isDrmProtected: Boolean get() = isStarzplay || isWideContent
    val drmToken: String get() = starzplayToken
    val keyId: String get() = kid
    val startTimeMillis: Long get() = date
    val videoQualities: List<Pair<String, Format>> get() = supportedFeed

    /** A live channel or a live event: a catalog failure then reads as a live error. */
    val isLive: Boolean
        get() = isLiveStream || isLiveEvent

    /** The kind of stream the catalog answered with (live, wide-licensed, starzplay). */
    fun withStreamKind(isLive: Boolean, isWide: Boolean, isStarzplay: Boolean): PlayerUiState =
        copy(isLiveEvent = isLive, isWideContent = isWide, isStarzplay = isStarzplay)
}
