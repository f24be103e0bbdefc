// Stand-in for the Brightcove Player SDK class BaseVideoView (not served by any registry here): a
// device-like video view that plays nothing. It keeps what the app reads (playlist and current
// video, playhead position, duration, playing flag, its event emitter and listeners) and emits the
// events that each call implies: start -> play, didPlay; pause -> pause, didPause;
// seekTo -> seekTo, didSeekTo, progress (at the new playhead); a new current video -> setVideo, didSetSource, didSetVideo,
// videoDurationChanged, readyToPlay (a video with a source), then the tracks it offers: captionsLanguages
// (the video's caption languages) and audioTracks, with the video renditions (MP4 sources with a size) as the
// display's mapped video tracks. A setVideo emitted from outside sets that video. The "rewind" and "fastForward" events move the playhead by the step set
// with "seekControllerConfiguration" ("seekDefaultLong").
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.captioning.BrightcoveClosedCaptioningController;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.brightcove.player.playback.MediaPlayerPlayback;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseVideoView extends FrameLayout {
    /** Holds whether ads are switched off (this host plays no ads either way). */
    public static class PlaybackController {
        private boolean adsDisabled;

        public void setAdsDisabled(boolean adsDisabled) {
            this.adsDisabled = adsDisabled;
        }
    }

    private final EventEmitter eventEmitter = new EventEmitterImpl();
    private final MediaPlayerPlayback playback = new MediaPlayerPlayback();
    private final PlaybackController playbackController = new PlaybackController();
    private final ExoPlayerVideoDisplayComponent videoDisplay;
    private BrightcoveMediaController mediaController;
    private boolean playing;
    private long positionMs;
    private long seekStepMs = 10000L;
    private boolean closedCaptioningEnabled;
    private final BrightcoveClosedCaptioningController closedCaptioningController =
            new BrightcoveClosedCaptioningController(eventEmitter);

    /** The display's video renderer: it takes every video rendition. */
    private static final RendererCapabilities VIDEO_RENDERER = new RendererCapabilities() {
        @Override
        public String getName() {
            return "StandInVideoRenderer";
        }

        @Override
        public int getTrackType() {
            return C.TRACK_TYPE_VIDEO;
        }

        @Override
        public int supportsFormat(Format format) {
            return RendererCapabilities.create(C.FORMAT_HANDLED);
        }

        @Override
        public int supportsMixedMimeTypeAdaptation() {
            return RendererCapabilities.ADAPTIVE_SEAMLESS;
        }
    };

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoDisplay = new ExoPlayerVideoDisplayComponent(context);
        eventEmitter.on("seekControllerConfiguration", event -> {
            long step = event.getLongProperty("seekDefaultLong");
            if (step > 0) {
                seekStepMs = step;
            }
        });
        eventEmitter.on("rewind", event -> seekTo(positionMs - seekStepMs));
        // A video set from outside (a SET_VIDEO on this view's emitter) joins the playlist as the current one.
        eventEmitter.on(EventType.SET_VIDEO, event -> {
            Object video = event.getProperty("video");
            if (video instanceof Video && video != playback.getCurrentVideo()) {
                playback.getPlaylist().add((Video) video);
                select(playback.getPlaylist().size() - 1, false);
            }
        });
        eventEmitter.on("fastForward", event -> seekTo(positionMs + seekStepMs));
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public ExoPlayerVideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public PlaybackController getPlaybackController() {
        return playbackController;
    }

    public MediaPlayerPlayback getPlayback() {
        return playback;
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
        this.mediaController = mediaController;
    }

    public Video getCurrentVideo() {
        return playback.getCurrentVideo();
    }

    /** Appends a video to the playlist; setCurrentIndex makes it the current one. */
    public void add(Video video) {
        playback.getPlaylist().add(video);
    }

    public void setCurrentIndex(int index) {
        select(index, true);
    }

    /** Makes the video at [index] the current one; [announce]: emit its setVideo (not yet emitted). */
    private void select(int index, boolean announce) {
        if (index < 0 || index >= playback.getPlaylist().size()) {
            return;
        }
        Video previous = playback.getCurrentVideo();
        playback.setCurrentIndex(index);
        Video video = playback.getCurrentVideo();
        if (video == previous) {
            return;
        }
        playing = false;
        positionMs = 0L;
        if (announce) {
            eventEmitter.emit(EventType.SET_VIDEO, props("video", video));
        }
        SourceCollection collection = video.getSourceCollections().get(DeliveryType.DASH);
        if (collection == null) {
            collection = video.getSourceCollections().get(DeliveryType.HLS);
        }
        if (collection != null && !collection.getSources().isEmpty()) {
            Map<String, Object> sourceProps = props("video", video);
            sourceProps.put("source", collection.getSources().iterator().next());
            eventEmitter.emit(EventType.DID_SET_SOURCE, sourceProps);
        }
        eventEmitter.emit(EventType.DID_SET_VIDEO, props("video", video));
        eventEmitter.emit(EventType.VIDEO_DURATION_CHANGED, props("durationLong", video.getDurationLong()));
        // Nothing is decoded here: a video with a source is ready at once.
        if (collection != null && !collection.getSources().isEmpty()) {
            eventEmitter.emit(EventType.READY_TO_PLAY, props("video", video));
            reportTracks(video);
        }
    }

    /** Maps the video's renditions onto the display's video renderer and announces its captions and audio tracks. */
    private void reportTracks(Video video) {
        List<Format> formats = new ArrayList<>();
        SourceCollection renditions = video.getSourceCollections().get(DeliveryType.MP4);
        for (Source source : renditions != null ? renditions.getSources() : Collections.<Source>emptySet()) {
            Object width = source.getProperties().get("width");
            Object height = source.getProperties().get("height");
            if (width instanceof Integer && height instanceof Integer) {
                Object bitrate = source.getProperties().get("avg_bitrate");
                formats.add(new Format.Builder()
                        .setId(String.valueOf(formats.size()))
                        .setSampleMimeType(MimeTypes.VIDEO_H264)
                        .setWidth((Integer) width)
                        .setHeight((Integer) height)
                        .setAverageBitrate(bitrate instanceof Integer ? (Integer) bitrate : Format.NO_VALUE)
                        .build());
            }
        }
        if (!formats.isEmpty()) {
            try {
                DefaultTrackSelector selector = videoDisplay.getTrackSelector();
                videoDisplay.getExoPlayer();
                TrackGroupArray groups = new TrackGroupArray(new TrackGroup(formats.toArray(new Format[0])));
                selector.onSelectionActivated(selector.selectTracks(new RendererCapabilities[] {VIDEO_RENDERER}, groups,
                        new MediaSource.MediaPeriodId(video.getId()), Timeline.EMPTY).info);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        Object captions = video.getProperties().get("captionSources");
        eventEmitter.emit(EventType.CAPTIONS_LANGUAGES,
                props("languages", captions instanceof List ? new ArrayList<>((List<?>) captions) : new ArrayList<>()));
        eventEmitter.emit(EventType.AUDIO_TRACKS, props("tracks", new ArrayList<String>()));
    }

    public void setClosedCaptioningEnabled(boolean enabled) {
        closedCaptioningEnabled = enabled;
    }

    public boolean isClosedCaptioningEnabled() {
        return closedCaptioningEnabled;
    }

    public BrightcoveClosedCaptioningController getClosedCaptioningController() {
        return closedCaptioningController;
    }

    public void start() {
        eventEmitter.emit(EventType.PLAY, props("playheadPositionLong", positionMs));
        playing = true;
        eventEmitter.emit(EventType.DID_PLAY, props("playheadPositionLong", positionMs));
    }

    public void pause() {
        eventEmitter.emit(EventType.PAUSE, props("playheadPositionLong", positionMs));
        playing = false;
        eventEmitter.emit(EventType.DID_PAUSE, props("playheadPositionLong", positionMs));
    }

    /** Moves the playhead, kept within 0 and the duration when the duration is known. */
    public void seekTo(long positionMs) {
        long duration = getDurationLong();
        long target = Math.max(0L, duration > 0L ? Math.min(positionMs, duration) : positionMs);
        eventEmitter.emit("seekTo", props("seekPositionLong", target));
        this.positionMs = target;
        eventEmitter.emit(EventType.DID_SEEK_TO, props("playheadPositionLong", target));
        // The playhead is reported where the seek landed.
        Map<String, Object> progress = props("playheadPositionLong", target);
        progress.put("durationLong", duration);
        eventEmitter.emit(EventType.PROGRESS, progress);
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPositionLong() {
        return positionMs;
    }

    public long getDurationLong() {
        Video video = playback.getCurrentVideo();
        return video != null ? video.getDurationLong() : 0L;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        videoDisplay.release();
    }

    private static Map<String, Object> props(String key, Object value) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(key, value);
        return properties;
    }
}
