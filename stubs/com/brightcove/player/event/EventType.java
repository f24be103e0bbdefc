// Stand-in for the Brightcove Player SDK class EventType (not served by any registry here): the
// event type names. Each is the camel-case form of its constant, as the literal names that the
// app's code emits and listens for show ("didPlay", "videoDurationChanged", "seekbarDraggingProgress").
package com.brightcove.player.event;

/**
 * Only the event types the app's code names are defined here, while the SDK's EventType has many
 * more, so a type that is not listed does not exist against this stub.
 */
public final class EventType {
    public static final String COMPLETED = "completed";
    public static final String PROGRESS = "progress";
    public static final String DID_SHOW_MEDIA_CONTROLS = "didShowMediaControls";
    public static final String DID_HIDE_MEDIA_CONTROLS = "didHideMediaControls";
    public static final String CAPTIONS_LANGUAGES = "captionsLanguages";
    public static final String AUDIO_TRACKS = "audioTracks";
    public static final String READY_TO_PLAY = "readyToPlay";
    public static final String BUFFERING_STARTED = "bufferingStarted";
    public static final String BUFFERING_COMPLETED = "bufferingCompleted";
    public static final String DID_PLAY = "didPlay";
    public static final String DID_RESUME_CONTENT = "didResumeContent";
    public static final String DID_PAUSE = "didPause";
    public static final String SEEKBAR_DRAGGING_START = "seekbarDraggingStart";
    public static final String SEEKBAR_DRAGGING_STOP = "seekbarDraggingStop";
    public static final String SET_VIDEO = "setVideo";
    public static final String PAUSE = "pause";
    public static final String ERROR = "error";
    public static final String AD_STARTED = "adStarted";
    public static final String AD_PROGRESS = "adProgress";
    public static final String AD_COMPLETED = "adCompleted";
    public static final String AD_BREAK_COMPLETED = "adBreakCompleted";
    public static final String AD_PAUSED = "adPaused";
    public static final String AD_RESUMED = "adResumed";
    public static final String PLAY = "play";
    public static final String DID_FAIL_TO_PLAY_AD = "didFailToPlayAd";
    public static final String AD_ERROR = "adError";
    public static final String AD_BREAK_STARTED = "adBreakStarted";
    public static final String ADS_REQUEST_FOR_VIDEO = "adsRequestForVideo";
    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String VIDEO_DURATION_CHANGED = "videoDurationChanged";
    public static final String DID_SEEK_TO = "didSeekTo";
    public static final String DID_SET_SOURCE = "didSetSource";

    private EventType() {
    }
}
