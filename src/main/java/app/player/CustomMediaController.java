/*
 * Brightcove media controller inflated from custom_media_controller whose controls come from a
 * ComposeView and a themed seek bar. The constructor builds a coroutine scope from the given
 * dispatcher plus its own job, and finds the seek bar, bottom view and ComposeView. It hides the
 * seek bar for live content and calls bindControls to set the Compose content and tint the seek
 * bar from the current player state. It then subscribes listeners to player events.
 * launchProgressJob cancels any running job before it launches a HideMediaControlsAction, so at
 * most one such job from this controller is active.
 */
package app.player;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.mediacontroller.BrightcoveSeekBar;
import com.brightcove.player.view.BaseVideoView;

import ai.r_2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.otp.ModeLambda;
import dd.IntMath;
import app.systemui.LegacyColors;
import tv.app1001.android.R;

public final class CustomMediaController extends BrightcoveMediaController {

    public kotlin.jvm.functions.Function0 onSeekRequest;

    public kotlin.jvm.functions.Function0 onTimeUpdate;

    public kotlin.jvm.functions.Function0 onVisibilityChanged;
    public kotlin.jvm.functions.Function1 controlsState;

    /**
     * Uses the dispatcher-derived context with its own CompletableJob added; plus() replaces any
     * job already in that context, so work launched here is tied to this job.
     */
    public final CoroutineScope coroutineScope;
    /**
     * Holds the job started by the latest launchProgressJob call and is null before the first
     * call.
     */
    public Job activeJob;

    /**
     * Starts as an empty MediaControlViewState, with blank texts and zero duration and progress.
     */
    public final MutableStateFlow lazyState;
    public BrightcoveSeekBar seekBar;
    public ComposeView mediaControls;
    public View bottomView;

    /**
     * Despite its name this is the dispatcher, which launchProgressJob passes along when it
     * launches work in coroutineScope.
     */
    public final CoroutineDispatcher scope;
    /**
     * Player state read at construction for isLiveContent and in bindControls for the theme
     * colours.
     */
    public final StateFlow stateFlow;

    public CustomMediaController(CoroutineDispatcher coroutineDispatchers, StateFlow readableStateFlow, BaseVideoView baseVideoView) {
        super(baseVideoView, R.layout.custom_media_controller);
        this.scope = coroutineDispatchers;
        this.stateFlow = readableStateFlow;
        CoroutineScope parentScope = po.b_2.i(coroutineDispatchers);
        CompletableJob job = ud.a.o();
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(parentScope.getCoroutineContext().plus(job));
        this.lazyState = IntMath.stateFlowOf(new MediaControlViewState());
        this.controlsState = ModeLambda.TRACK_PLAYBACK;
        setCuePointMarkersEnabled(true);
        View seekBarView = baseVideoView.findViewById(com.brightcove.ima.R.id.seek_bar);
        r_2.r(seekBarView, "findViewById(...)");
        BrightcoveSeekBar brightcoveSeekBar = (BrightcoveSeekBar) seekBarView;
        this.seekBar = brightcoveSeekBar;
        brightcoveSeekBar.setTag("player_screen_seek_bar");
        View bottomViewView = baseVideoView.findViewById(R.id.bottom_view);
        r_2.r(bottomViewView, "findViewById(...)");
        this.bottomView = bottomViewView;
        View mediaControlsView = baseVideoView.findViewById(R.id.media_controls);
        r_2.r(mediaControlsView, "findViewById(...)");
        this.mediaControls = (ComposeView) mediaControlsView;
        // Checked once at construction; 8 is View.GONE, and nothing here shows the seek bar again
        // if the flag later changes.
        if (((PlayerViewState) readableStateFlow.getValue()).isLiveContent) {
            BrightcoveSeekBar brightcoveSeekBar2 = this.seekBar;
            if (brightcoveSeekBar2 == null) {
                r_2.F0("seekBar");
                throw null;
            }
            brightcoveSeekBar2.setVisibility(8);
        }
        // Must run after the view lookups above, because bindControls reads mediaControls and
        // seekBar.
        bindControls(baseVideoView);
        baseVideoView.getEventEmitter().on("configurationChanged", new MediaEventListener(this, baseVideoView));
        // One listener instance is shared by the duration, progress, ad-progress and completion
        // events.
        MediaEventListener mediaEventListener = new MediaEventListener(2, baseVideoView, this);
        baseVideoView.getEventEmitter().on("videoDurationChanged", mediaEventListener);
        baseVideoView.getEventEmitter().on("progress", mediaEventListener);
        baseVideoView.getEventEmitter().on("adProgress", mediaEventListener);
        baseVideoView.getEventEmitter().on("completed", mediaEventListener);
        baseVideoView.getEventEmitter().on("seekbarDraggingProgress", new ControlEventListener(this, 1));
        baseVideoView.getEventEmitter().on("didShowMediaControls", new MediaEventListener(1, baseVideoView, this));
        baseVideoView.getEventEmitter().on("REMOVE_MARKERS", new ControlEventListener(this, 0));
        setShowHideTimeout(0);
    }

    // Exposes the inherited protected event emitter to other classes in this package.
    public static final EventEmitter eventEmitterOf(CustomMediaController controller) {
        return controller.eventEmitter;
    }

    /**
     * The theme is read from the state each time this runs, so a theme change only reaches the
     * seek bar when bindControls is called again.
     */
    public final void bindControls(BaseVideoView baseVideoView) {
        ComposeView composeView = this.mediaControls;
        if (composeView == null) {
            r_2.F0("mediaControls");
            throw null;
        }
        composeView.setContent((kotlin.jvm.functions.Function2) new e1.b_2(2034347409, new MediaControlsContent(this, baseVideoView), true));
        BrightcoveSeekBar brightcoveSeekBar = this.seekBar;
        if (brightcoveSeekBar == null) {
            r_2.F0("seekBar");
            throw null;
        }
        LegacyColors colors = ((PlayerViewState) this.stateFlow.getValue()).theme;
        Drawable thumb = brightcoveSeekBar.getThumb();
        // A seek bar may have no thumb drawable, so only a present thumb gets the accent tint.
        if (thumb != null) {
            thumb.setTint(colors.accent.toArgb());
        }
        brightcoveSeekBar.setProgressTintList(ColorStateList.valueOf(colors.accent.toArgb()));
        // The progress track uses the accent colour, while the indeterminate state uses
        // colorOnBackground.
        brightcoveSeekBar.setIndeterminateTintList(ColorStateList.valueOf(colors.colorOnBackground.toArgb()));
    }

    public final void launchProgressJob() {
        Job previousJob = activeJob;
        // Cancelling the previous job first keeps two hide actions from running against the same
        // controls at once.
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        activeJob = th.a.U0(coroutineScope, scope, 0, new HideMediaControlsAction(this, null), 2);
    }
}
