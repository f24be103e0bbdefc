/*
 * Holds one immutable snapshot of the player screen: intro and credit timing, track lists with
 * selected indices, ad progress, overlay and dialog visibility, cast data, media, load state and
 * network availability. Snapshots come from the full constructor, which null-checks its required
 * references, or from a shorter constructor that fills fields from bit flags. The static copy
 * method derives a new snapshot from an old one using two bit masks, one bit per field in
 * declaration order. equals, hashCode and toString walk every field in that same order.
 */
package app.player;

import app.compose.screens.HashUtils;
import app.fragment.FragmentUtils;
import app.localization.Localization2;
import app.systemui.LegacyColors;
import app1001.common.domain.model.Media;
import ai.Intrinsics;
import bi.EmptyList;
import kp.StateRemember;
import app.shared.LoadState;
import cast.CastInfoProvider;
import cast.DefaultCastInfoProvider;
import v.HashCombiner;

import java.util.ArrayList;
import java.util.List;

public final class PlayerViewState {

    // Builds a default instance when the class is loaded
    static {
        // -1 sets every bit of defaults and 4095 sets bits 1 through 2048 of defaults2. Traced
        // through the short constructor, this gives a new LegacyColors theme, empty strings for
        // localeCode, kid, starzplayToken, showTitle, adTagUrl and currentLanguage, and -1 for
        // startWatchingTime and the subtitle and quality indices. It also gives empty lists,
        // Localization2.DEFAULT and LoadState.Idle. isAutoPlayNext and networkAvailable come out
        // true, while isLiveContent is false and media is null.
        new PlayerViewState(null, null, null, null, false, null, null, -1, 4095);
    }

    /**
     * Declaration order fixes the bit layout used by copy's masks and by the short constructor's
     * defaults. The field declared i-th from here, counting from 0, uses bit 1 << i of the first
     * int: theme is bit 1, isError bit 16, and adProgress, the 32nd, is the sign bit
     * Integer.MIN_VALUE.
     */
    public final LegacyColors theme;
    public final long introStartTimeMs;
    public final long introEndTimeMs;
    public final long creditStartTimeMs;
    public final boolean isError;
    public final boolean isTrailer;
    public final String localeCode;
    public final long startWatchingTime;
    /**
     * The short constructor sets this and selectedVideoQualityIndex to -1 when their bits (256 and
     * 1024) are set, while selectedAudioTrackIndex is always 0 there.
     */
    public final int selectedSubtitleTrackIndex;
    public final List subtitleTracks;
    public final int selectedVideoQualityIndex;
    public final List qualityTracks;
    public final int selectedAudioTrackIndex;
    public final List audioTracks;
    public final List audioTracksKeys;
    public final boolean mediaControlVisibility;
    public final Localization2 localization;
    public final boolean skipIntroButtonVisibility;
    public final boolean nextEpisodeCounterVisibility;
    public final int timeRemainingForNextEpisodeSec;
    public final boolean isAutoPlayNext;
    public final boolean isLiveContent;
    public final boolean isWideContent;
    public final boolean isStarzplayContent;
    public final boolean isStarzplayCastingLimitationShow;
    public final boolean showAdsControls;
    public final boolean adPlaying;
    public final boolean adMute;
    /**
     * equals compares this with Double.compare, so NaN equals NaN and 0.0 differs from -0.0;
     * Double.hashCode in hashCode follows the same rule.
     */
    public final double adDuration;
    public final int currentAdPosition;
    public final int totalAds;
    public final int adProgress;
    /**
     * kid starts the second int's layout at bit 1, and each following field doubles the bit, up to
     * networkAvailable at bit 2048.
     */
    public final String kid;
    public final String starzplayToken;
    public final String showTitle;
    public final String adTagUrl;
    public final boolean showTrackSelectorDialog;
    public final boolean showAdCloseButton;
    /**
     * castCustomData and media are the only references the full constructor does not null-check;
     * hashCode counts 0 for either when null.
     */
    public final CastInfoProvider castCustomData;
    public final Media media;
    public final String currentLanguage;
    public final LoadState videoState;
    public final boolean showVideoErrorDialog;
    public final boolean networkAvailable;

    // Bits set in defaults and defaults2 replace the matching argument with its default value
    public PlayerViewState(LegacyColors theme, List subtitleTracks, List audioTracks, Localization2 localization, boolean isLiveContent, Media media, String currentLanguage, int defaults, int defaults2) {
        // Fields without a bit test are fixed: the three timing values are 0, all visibility and
        // ad flags are false, selectedAudioTrackIndex is 0, adDuration is 0.0 and castCustomData
        // is null. Bit 1048576 makes isAutoPlayNext true, and defaults2 bit 2048 makes
        // networkAvailable true. Bit 2097152 forces isLiveContent false instead of using the
        // argument. With their bit clear, localeCode, qualityTracks, audioTracksKeys, kid,
        // starzplayToken, showTitle, adTagUrl and videoState get null, which fails the full
        // constructor's checks. Callers must therefore set bits 64, 2048 and 16384 and defaults2
        // bits 1, 2, 4, 8 and 512.
        this((defaults & 1) != 0 ? new LegacyColors() : theme, 0L, 0L, 0L, false, false, (defaults & 64) != 0 ? "" : null, (defaults & 128) != 0 ? -1L : 0, (defaults & 256) != 0 ? -1 : 0, (defaults & 512) != 0 ? EmptyList.INSTANCE : subtitleTracks, (defaults & 1024) != 0 ? -1 : 0, (defaults & 2048) != 0 ? EmptyList.INSTANCE : null, 0, (defaults & 8192) != 0 ? EmptyList.INSTANCE : audioTracks, (defaults & 16384) != 0 ? EmptyList.INSTANCE : null, false, (defaults & 65536) != 0 ? Localization2.DEFAULT : localization, false, false, 0, (defaults & 1048576) != 0, (defaults & 2097152) != 0 ? false : isLiveContent, false, false, false, false, false, false, 0.0d, 0, 0, 0, (defaults2 & 1) != 0 ? "" : null, (defaults2 & 2) != 0 ? "" : null, (defaults2 & 4) != 0 ? "" : null, (defaults2 & 8) != 0 ? "" : null, false, false, null, (defaults2 & 128) != 0 ? null : media, (defaults2 & 256) != 0 ? "" : currentLanguage, (defaults2 & 512) != 0 ? LoadState.Idle.INSTANCE : null, false, (defaults2 & 2048) != 0);
    }

    // Bits set in mask and mask2 keep this state's value for the matching field
    public static PlayerViewState copy(PlayerViewState playerViewState, long newIntroStartTimeMs, long newIntroEndTimeMs, long newCreditStartTimeMs, boolean newIsError, boolean newIsTrailer, String newLocaleCode, long newStartWatchingTime, int newSelectedSubtitleTrackIndex, List newSubtitleTracks, int newSelectedVideoQualityIndex, ArrayList newQualityTracks, int newSelectedAudioTrackIndex, List newAudioTracks, List newAudioTracksKeys, boolean newMediaControlVisibility, boolean newSkipIntroButtonVisibility, boolean newNextEpisodeCounterVisibility, int newTimeRemainingForNextEpisodeSec, boolean newIsAutoPlayNext, boolean newIsLiveContent, boolean newIsWideContent, boolean newIsStarzplayContent, boolean newShowAdsControls, boolean newAdPlaying, boolean newAdMute, double newAdDuration, int newCurrentAdPosition, int newTotalAds, int newAdProgress, String newKid, String newStarzplayToken, String newShowTitle, String newAdTagUrl, boolean newShowTrackSelectorDialog, boolean newShowAdCloseButton, DefaultCastInfoProvider newCastCustomData, Media newMedia, LoadState newVideoState, boolean newShowVideoErrorDialog, boolean newNetworkAvailable, int mask, int mask2) {
        // theme, localization, currentLanguage and isStarzplayCastingLimitationShow have no
        // new-value parameter. With their bit clear, the first three become null, which fails the
        // full constructor's checks, and the flag becomes false. Callers therefore keep mask bits
        // 1 and 65536 and mask2 bit 256 set.
        LegacyColors theme = (mask & 1) != 0 ? playerViewState.theme : null;
        // Example: mask -17, which is every bit but 16, with mask2 4095 keeps every field except
        // isError, which takes newIsError; all other new-value arguments are then ignored.
        long introStartTimeMs = (mask & 2) != 0 ? playerViewState.introStartTimeMs : newIntroStartTimeMs;
        long introEndTimeMs = (mask & 4) != 0 ? playerViewState.introEndTimeMs : newIntroEndTimeMs;
        long creditStartTimeMs = (mask & 8) != 0 ? playerViewState.creditStartTimeMs : newCreditStartTimeMs;
        boolean isError = (mask & 16) != 0 ? playerViewState.isError : newIsError;
        boolean isTrailer = (mask & 32) != 0 ? playerViewState.isTrailer : newIsTrailer;
        String localeCode = (mask & 64) != 0 ? playerViewState.localeCode : newLocaleCode;
        long startWatchingTime = (mask & 128) != 0 ? playerViewState.startWatchingTime : newStartWatchingTime;
        int selectedSubtitleTrackIndex = (mask & 256) != 0 ? playerViewState.selectedSubtitleTrackIndex : newSelectedSubtitleTrackIndex;
        List subtitleTracks = (mask & 512) != 0 ? playerViewState.subtitleTracks : newSubtitleTracks;
        int selectedVideoQualityIndex = (mask & 1024) != 0 ? playerViewState.selectedVideoQualityIndex : newSelectedVideoQualityIndex;
        List qualityTracks = (mask & 2048) != 0 ? playerViewState.qualityTracks : newQualityTracks;
        int selectedAudioTrackIndex = (mask & 4096) != 0 ? playerViewState.selectedAudioTrackIndex : newSelectedAudioTrackIndex;
        List audioTracks = (mask & 8192) != 0 ? playerViewState.audioTracks : newAudioTracks;
        List audioTracksKeys = (mask & 16384) != 0 ? playerViewState.audioTracksKeys : newAudioTracksKeys;
        boolean mediaControlVisibility = (mask & 32768) != 0 ? playerViewState.mediaControlVisibility : newMediaControlVisibility;
        Localization2 localization = (mask & 65536) != 0 ? playerViewState.localization : null;
        boolean skipIntroButtonVisibility = (mask & 131072) != 0 ? playerViewState.skipIntroButtonVisibility : newSkipIntroButtonVisibility;
        boolean nextEpisodeCounterVisibility = (mask & 262144) != 0 ? playerViewState.nextEpisodeCounterVisibility : newNextEpisodeCounterVisibility;
        int timeRemainingForNextEpisodeSec = (mask & 524288) != 0 ? playerViewState.timeRemainingForNextEpisodeSec : newTimeRemainingForNextEpisodeSec;
        boolean isAutoPlayNext = (mask & 1048576) != 0 ? playerViewState.isAutoPlayNext : newIsAutoPlayNext;
        boolean isLiveContent = (mask & 2097152) != 0 ? playerViewState.isLiveContent : newIsLiveContent;
        boolean isWideContent = (mask & 4194304) != 0 ? playerViewState.isWideContent : newIsWideContent;
        boolean isStarzplayContent = (mask & 8388608) != 0 ? playerViewState.isStarzplayContent : newIsStarzplayContent;
        // With bit 16777216 clear, this flag resets to false rather than taking an argument.
        boolean isStarzplayCastingLimitationShow = (mask & 16777216) != 0 ? playerViewState.isStarzplayCastingLimitationShow : false;
        boolean showAdsControls = (mask & 33554432) != 0 ? playerViewState.showAdsControls : newShowAdsControls;
        boolean adPlaying = (67108864 & mask) != 0 ? playerViewState.adPlaying : newAdPlaying;
        boolean adMute = (134217728 & mask) != 0 ? playerViewState.adMute : newAdMute;
        double adDuration = (mask & 268435456) != 0 ? playerViewState.adDuration : newAdDuration;
        int currentAdPosition = (mask & 536870912) != 0 ? playerViewState.currentAdPosition : newCurrentAdPosition;
        int totalAds = (1073741824 & mask) != 0 ? playerViewState.totalAds : newTotalAds;
        // Integer.MIN_VALUE is bit 31, the sign bit, so any negative mask keeps adProgress.
        int adProgress = (mask & Integer.MIN_VALUE) != 0 ? playerViewState.adProgress : newAdProgress;
        String kid = (mask2 & 1) != 0 ? playerViewState.kid : newKid;
        String starzplayToken = (mask2 & 2) != 0 ? playerViewState.starzplayToken : newStarzplayToken;
        String showTitle = (mask2 & 4) != 0 ? playerViewState.showTitle : newShowTitle;
        String adTagUrl = (mask2 & 8) != 0 ? playerViewState.adTagUrl : newAdTagUrl;
        // mask2 bits 16 through 2048 are tested inline in argument order, from
        // showTrackSelectorDialog at 16 to networkAvailable at 2048.
        return new PlayerViewState(theme, introStartTimeMs, introEndTimeMs, creditStartTimeMs, isError, isTrailer, localeCode, startWatchingTime, selectedSubtitleTrackIndex, subtitleTracks, selectedVideoQualityIndex, qualityTracks, selectedAudioTrackIndex, audioTracks, audioTracksKeys, mediaControlVisibility, localization, skipIntroButtonVisibility, nextEpisodeCounterVisibility, timeRemainingForNextEpisodeSec, isAutoPlayNext, isLiveContent, isWideContent, isStarzplayContent, isStarzplayCastingLimitationShow, showAdsControls, adPlaying, adMute, adDuration, currentAdPosition, totalAds, adProgress, kid, starzplayToken, showTitle, adTagUrl, (mask2 & 16) != 0 ? playerViewState.showTrackSelectorDialog : newShowTrackSelectorDialog, (mask2 & 32) != 0 ? playerViewState.showAdCloseButton : newShowAdCloseButton, (mask2 & 64) != 0 ? playerViewState.castCustomData : newCastCustomData, (mask2 & 128) != 0 ? playerViewState.media : newMedia, (mask2 & 256) != 0 ? playerViewState.currentLanguage : null, (mask2 & 512) != 0 ? playerViewState.videoState : newVideoState, (mask2 & 1024) != 0 ? playerViewState.showVideoErrorDialog : newShowVideoErrorDialog, (mask2 & 2048) != 0 ? playerViewState.networkAvailable : newNetworkAvailable);
    }
    public PlayerViewState(LegacyColors theme, long introStartTimeMs, long introEndTimeMs, long creditStartTimeMs, boolean isError, boolean isTrailer, String localeCode, long startWatchingTime, int selectedSubtitleTrackIndex, List subtitleTracks, int selectedVideoQualityIndex, List qualityTracks, int selectedAudioTrackIndex, List audioTracks, List audioTracksKeys, boolean mediaControlVisibility, Localization2 localization, boolean skipIntroButtonVisibility, boolean nextEpisodeCounterVisibility, int timeRemainingForNextEpisodeSec, boolean isAutoPlayNext, boolean isLiveContent, boolean isWideContent, boolean isStarzplayContent, boolean isStarzplayCastingLimitationShow, boolean showAdsControls, boolean adPlaying, boolean adMute, double adDuration, int currentAdPosition, int totalAds, int adProgress, String kid, String starzplayToken, String showTitle, String adTagUrl, boolean showTrackSelectorDialog, boolean showAdCloseButton, CastInfoProvider castCustomData, Media media, String currentLanguage, LoadState videoState, boolean showVideoErrorDialog, boolean networkAvailable) {
        // The checks run in parameter order before any field is assigned, so the first null among
        // these thirteen references is the one reported by name.
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(localeCode, "localeCode");
        Intrinsics.checkNotNullParameter(subtitleTracks, "subtitleTracks");
        Intrinsics.checkNotNullParameter(qualityTracks, "qualityTracks");
        Intrinsics.checkNotNullParameter(audioTracks, "audioTracks");
        Intrinsics.checkNotNullParameter(audioTracksKeys, "audioTracksKeys");
        Intrinsics.checkNotNullParameter(localization, "localization");
        Intrinsics.checkNotNullParameter(kid, "kid");
        Intrinsics.checkNotNullParameter(starzplayToken, "starzplayToken");
        Intrinsics.checkNotNullParameter(showTitle, "showTitle");
        Intrinsics.checkNotNullParameter(adTagUrl, "adTagUrl");
        Intrinsics.checkNotNullParameter(currentLanguage, "currentLanguage");
        Intrinsics.checkNotNullParameter(videoState, "videoState");
        this.theme = theme;
        this.introStartTimeMs = introStartTimeMs;
        this.introEndTimeMs = introEndTimeMs;
        this.creditStartTimeMs = creditStartTimeMs;
        this.isError = isError;
        this.isTrailer = isTrailer;
        this.localeCode = localeCode;
        this.startWatchingTime = startWatchingTime;
        this.selectedSubtitleTrackIndex = selectedSubtitleTrackIndex;
        // Lists are stored as passed, with no copy made here, so a caller that later changes a
        // passed list changes this snapshot too.
        this.subtitleTracks = subtitleTracks;
        this.selectedVideoQualityIndex = selectedVideoQualityIndex;
        this.qualityTracks = qualityTracks;
        this.selectedAudioTrackIndex = selectedAudioTrackIndex;
        this.audioTracks = audioTracks;
        this.audioTracksKeys = audioTracksKeys;
        this.mediaControlVisibility = mediaControlVisibility;
        this.localization = localization;
        this.skipIntroButtonVisibility = skipIntroButtonVisibility;
        this.nextEpisodeCounterVisibility = nextEpisodeCounterVisibility;
        this.timeRemainingForNextEpisodeSec = timeRemainingForNextEpisodeSec;
        this.isAutoPlayNext = isAutoPlayNext;
        this.isLiveContent = isLiveContent;
        this.isWideContent = isWideContent;
        this.isStarzplayContent = isStarzplayContent;
        this.isStarzplayCastingLimitationShow = isStarzplayCastingLimitationShow;
        this.showAdsControls = showAdsControls;
        this.adPlaying = adPlaying;
        this.adMute = adMute;
        this.adDuration = adDuration;
        this.currentAdPosition = currentAdPosition;
        this.totalAds = totalAds;
        this.adProgress = adProgress;
        this.kid = kid;
        this.starzplayToken = starzplayToken;
        this.showTitle = showTitle;
        this.adTagUrl = adTagUrl;
        this.showTrackSelectorDialog = showTrackSelectorDialog;
        this.showAdCloseButton = showAdCloseButton;
        this.castCustomData = castCustomData;
        this.media = media;
        this.currentLanguage = currentLanguage;
        this.videoState = videoState;
        this.showVideoErrorDialog = showVideoErrorDialog;
        this.networkAvailable = networkAvailable;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test rejects null and other types before the cast.
        if (!(obj instanceof PlayerViewState)) {
            return false;
        }
        PlayerViewState playerViewState = (PlayerViewState) obj;
        LegacyColors legacyColors = playerViewState.theme;
        if (!Intrinsics.areEqual(this.theme, legacyColors)) {
            return false;
        }
        if (introStartTimeMs != playerViewState.introStartTimeMs) {
            return false;
        }
        if (introEndTimeMs != playerViewState.introEndTimeMs) {
            return false;
        }
        if (creditStartTimeMs != playerViewState.creditStartTimeMs) {
            return false;
        }
        if (isError != playerViewState.isError) {
            return false;
        }
        if (isTrailer != playerViewState.isTrailer) {
            return false;
        }
        if (!Intrinsics.areEqual(localeCode, playerViewState.localeCode)) {
            return false;
        }
        if (startWatchingTime != playerViewState.startWatchingTime) {
            return false;
        }
        if (selectedSubtitleTrackIndex != playerViewState.selectedSubtitleTrackIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitleTracks, playerViewState.subtitleTracks)) {
            return false;
        }
        if (selectedVideoQualityIndex != playerViewState.selectedVideoQualityIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(qualityTracks, playerViewState.qualityTracks)) {
            return false;
        }
        if (selectedAudioTrackIndex != playerViewState.selectedAudioTrackIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(audioTracks, playerViewState.audioTracks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioTracksKeys, playerViewState.audioTracksKeys)) {
            return false;
        }
        if (mediaControlVisibility != playerViewState.mediaControlVisibility) {
            return false;
        }
        if (!Intrinsics.areEqual(localization, playerViewState.localization)) {
            return false;
        }
        if (skipIntroButtonVisibility != playerViewState.skipIntroButtonVisibility) {
            return false;
        }
        if (nextEpisodeCounterVisibility != playerViewState.nextEpisodeCounterVisibility) {
            return false;
        }
        if (timeRemainingForNextEpisodeSec != playerViewState.timeRemainingForNextEpisodeSec) {
            return false;
        }
        if (isAutoPlayNext != playerViewState.isAutoPlayNext) {
            return false;
        }
        if (isLiveContent != playerViewState.isLiveContent) {
            return false;
        }
        if (isWideContent != playerViewState.isWideContent) {
            return false;
        }
        if (isStarzplayContent != playerViewState.isStarzplayContent) {
            return false;
        }
        if (isStarzplayCastingLimitationShow != playerViewState.isStarzplayCastingLimitationShow) {
            return false;
        }
        if (showAdsControls != playerViewState.showAdsControls) {
            return false;
        }
        if (adPlaying != playerViewState.adPlaying) {
            return false;
        }
        if (adMute != playerViewState.adMute) {
            return false;
        }
        if (Double.compare(adDuration, playerViewState.adDuration) != 0) {
            return false;
        }
        if (currentAdPosition != playerViewState.currentAdPosition) {
            return false;
        }
        if (totalAds != playerViewState.totalAds) {
            return false;
        }
        if (adProgress != playerViewState.adProgress) {
            return false;
        }
        if (!Intrinsics.areEqual(kid, playerViewState.kid)) {
            return false;
        }
        if (!Intrinsics.areEqual(starzplayToken, playerViewState.starzplayToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(showTitle, playerViewState.showTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(adTagUrl, playerViewState.adTagUrl)) {
            return false;
        }
        if (showTrackSelectorDialog != playerViewState.showTrackSelectorDialog) {
            return false;
        }
        if (showAdCloseButton != playerViewState.showAdCloseButton) {
            return false;
        }
        if (!Intrinsics.areEqual(castCustomData, playerViewState.castCustomData)) {
            return false;
        }
        if (!Intrinsics.areEqual(media, playerViewState.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentLanguage, playerViewState.currentLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(videoState, playerViewState.videoState)) {
            return false;
        }
        if (showVideoErrorDialog != playerViewState.showVideoErrorDialog) {
            return false;
        }
        return networkAvailable == playerViewState.networkAvailable;
    }
    @Override
    public final int hashCode() {
        // theme is non-null by construction, so its hashCode is called directly.
        int result = this.theme.hashCode() * 31;
        result = HashUtils.hashLong(this.introStartTimeMs, result, 31);
        result = HashUtils.hashLong(this.introEndTimeMs, result, 31);
        result = HashUtils.hashLong(this.creditStartTimeMs, result, 31);
        result = HashUtils.hashBoolean(this.isError, result, 31);
        result = HashUtils.hashBoolean(this.isTrailer, result, 31);
        result = StateRemember.hashString(this.localeCode, result, 31);
        result = HashUtils.hashLong(this.startWatchingTime, result, 31);
        result = HashCombiner.hashInt(this.selectedSubtitleTrackIndex, result, 31);
        result = HashUtils.hashList(this.subtitleTracks, result, 31);
        result = HashCombiner.hashInt(this.selectedVideoQualityIndex, result, 31);
        result = HashUtils.hashList(this.qualityTracks, result, 31);
        result = HashCombiner.hashInt(this.selectedAudioTrackIndex, result, 31);
        result = HashUtils.hashList(this.audioTracks, result, 31);
        result = HashUtils.hashList(this.audioTracksKeys, result, 31);
        result = HashUtils.hashBoolean(this.mediaControlVisibility, result, 31);
        result = (this.localization.hashCode() + result) * 31;
        result = HashUtils.hashBoolean(this.skipIntroButtonVisibility, result, 31);
        result = HashUtils.hashBoolean(this.nextEpisodeCounterVisibility, result, 31);
        result = HashCombiner.hashInt(this.timeRemainingForNextEpisodeSec, result, 31);
        result = HashUtils.hashBoolean(this.isAutoPlayNext, result, 31);
        result = HashUtils.hashBoolean(this.isLiveContent, result, 31);
        result = HashUtils.hashBoolean(this.isWideContent, result, 31);
        result = HashUtils.hashBoolean(this.isStarzplayContent, result, 31);
        result = HashUtils.hashBoolean(this.isStarzplayCastingLimitationShow, result, 31);
        result = HashUtils.hashBoolean(this.showAdsControls, result, 31);
        result = HashUtils.hashBoolean(this.adPlaying, result, 31);
        result = HashUtils.hashBoolean(this.adMute, result, 31);
        result = (Double.hashCode(this.adDuration) + result) * 31;
        result = HashCombiner.hashInt(this.currentAdPosition, result, 31);
        result = HashCombiner.hashInt(this.totalAds, result, 31);
        result = HashCombiner.hashInt(this.adProgress, result, 31);
        result = StateRemember.hashString(this.kid, result, 31);
        result = StateRemember.hashString(this.starzplayToken, result, 31);
        result = StateRemember.hashString(this.showTitle, result, 31);
        result = StateRemember.hashString(this.adTagUrl, result, 31);
        result = HashUtils.hashBoolean(this.showTrackSelectorDialog, result, 31);
        result = HashUtils.hashBoolean(this.showAdCloseButton, result, 31);
        CastInfoProvider castInfoProvider = this.castCustomData;
        // A null castCustomData or media adds 0, so states where both are null hash alike at this
        // step.
        result = (result + (castInfoProvider == null ? 0 : castInfoProvider.hashCode())) * 31;
        Media media = this.media;
        result = (result + (media != null ? media.hashCode() : 0)) * 31;
        result = StateRemember.hashString(this.currentLanguage, result, 31);
        // videoState is non-null by construction, so no null branch is needed here.
        result = (this.videoState.hashCode() + result) * 31;
        result = HashUtils.hashBoolean(this.showVideoErrorDialog, result, 31);
        return Boolean.hashCode(this.networkAvailable) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlayerViewState(theme=");
        sb.append(this.theme);
        sb.append(", introStartTimeMs=");
        sb.append(this.introStartTimeMs);
        sb.append(", introEndTimeMs=");
        sb.append(this.introEndTimeMs);
        sb.append(", creditStartTimeMs=");
        sb.append(this.creditStartTimeMs);
        sb.append(", isError=");
        sb.append(this.isError);
        sb.append(", isTrailer=");
        sb.append(this.isTrailer);
        sb.append(", localeCode=");
        sb.append(this.localeCode);
        sb.append(", startWatchingTime=");
        sb.append(this.startWatchingTime);
        sb.append(", selectedSubtitleTrackIndex=");
        sb.append(this.selectedSubtitleTrackIndex);
        sb.append(", subtitleTracks=");
        sb.append(this.subtitleTracks);
        sb.append(", selectedVideoQualityIndex=");
        sb.append(this.selectedVideoQualityIndex);
        sb.append(", qualityTracks=");
        sb.append(this.qualityTracks);
        sb.append(", selectedAudioTrackIndex=");
        sb.append(this.selectedAudioTrackIndex);
        sb.append(", audioTracks=");
        sb.append(this.audioTracks);
        sb.append(", audioTracksKeys=");
        sb.append(this.audioTracksKeys);
        sb.append(", mediaControlVisibility=");
        sb.append(this.mediaControlVisibility);
        sb.append(", localization=");
        sb.append(this.localization);
        sb.append(", skipIntroButtonVisibility=");
        sb.append(this.skipIntroButtonVisibility);
        sb.append(", nextEpisodeCounterVisibility=");
        sb.append(this.nextEpisodeCounterVisibility);
        sb.append(", timeRemainingForNextEpisodeSec=");
        sb.append(this.timeRemainingForNextEpisodeSec);
        sb.append(", isAutoPlayNext=");
        sb.append(this.isAutoPlayNext);
        sb.append(", isLiveContent=");
        sb.append(this.isLiveContent);
        sb.append(", isWideContent=");
        sb.append(this.isWideContent);
        sb.append(", isStarzplayContent=");
        sb.append(this.isStarzplayContent);
        sb.append(", isStarzplayCastingLimitationShow=");
        sb.append(this.isStarzplayCastingLimitationShow);
        sb.append(", showAdsControls=");
        sb.append(this.showAdsControls);
        sb.append(", adPlaying=");
        sb.append(this.adPlaying);
        sb.append(", adMute=");
        sb.append(this.adMute);
        sb.append(", adDuration=");
        sb.append(this.adDuration);
        sb.append(", currentAdPosition=");
        sb.append(this.currentAdPosition);
        sb.append(", totalAds=");
        sb.append(this.totalAds);
        sb.append(", adProgress=");
        sb.append(this.adProgress);
        sb.append(", kid=");
        sb.append(this.kid);
        sb.append(", starzplayToken=");
        sb.append(this.starzplayToken);
        sb.append(", showTitle=");
        sb.append(this.showTitle);
        sb.append(", adTagUrl=");
        sb.append(this.adTagUrl);
        sb.append(", showTrackSelectorDialog=");
        sb.append(this.showTrackSelectorDialog);
        sb.append(", showAdCloseButton=");
        sb.append(this.showAdCloseButton);
        sb.append(", castCustomData=");
        sb.append(this.castCustomData);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(", currentLanguage=");
        sb.append(this.currentLanguage);
        sb.append(", videoState=");
        sb.append(this.videoState);
        sb.append(", showVideoErrorDialog=");
        sb.append(this.showVideoErrorDialog);
        sb.append(", networkAvailable=");
        return FragmentUtils.appendClosing(sb, this.networkAvailable, ")");
    }
}
