/*
 * Brightcove VideoListener bound to one activity, one Media item, a playback progress store and a
 * cast info provider. onError turns a list of catalog errors into a cast error state on the
 * activity's view model. It picks the geo-block result when any error has the CLIENT_GEO subcode,
 * then logs the list. onVideo picks a source, DASH before HLS, marks the media as selected, and
 * launches a VideoPlaybackJob in the activity's scope with the video, the source and the stored
 * collaborators.
 */
package app.actions;

import app1001.common.domain.model.Media;

import app.brightcove.model.ErrorResult;
import app.brightcove.model.GeoBlockResult;

import activation.SetCastStateError;

import app.compose.screens.DetailsComposables;

import cast.CastInfoProvider;
import cast.DefaultCastInfoProvider;

import checks.Intrinsics;

import collections.CollectionUtils;

import com.brightcove.player.edge.CatalogError;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import launcher.BuiltinSerializersKt;

import timber.log.Timber.Forest;

import mobile.app.Mobile1001Activity;

import playback.PlaybackProgressStore;

import timber.log.Timber;

public final class MediaVideoListener extends VideoListener {
    public final Mobile1001Activity activity;
    public final Media media;
    public final PlaybackProgressStore trackingTracker;
    public final CastInfoProvider playbackRouter;

    public MediaVideoListener(Mobile1001Activity activity, Media media, PlaybackProgressStore trackingTracker, DefaultCastInfoProvider playbackRouter) {
        this.activity = activity;
        this.media = media;
        this.trackingTracker = trackingTracker;
        this.playbackRouter = playbackRouter;
    }

    @Override
    public final void onError(List errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        Iterable iterable = (Iterable) errors;
        // Geo-restricted catalog errors get their own state.
        int hasGeoBlock = 0;
        // For an empty list the loop is skipped, hasGeoBlock stays 0 and ErrorResult is sent.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Object element : iterable) {
                // Stops at the first CLIENT_GEO match; for example, subcodes OTHER then CLIENT_GEO
                // set the flag on the second element. Each element is cast to CatalogError, so a
                // list holding anything else throws ClassCastException.
                if (Intrinsics.areEqual(((CatalogError) element).getCatalogErrorSubcode(), "CLIENT_GEO")) {
                    hasGeoBlock = 1;
                    break;
                }
            }
        }
        Mobile1001Activity hostActivity = this.activity;
        if (hasGeoBlock != 0) {
            hostActivity.getViewModel().handle(new SetCastStateError(GeoBlockResult.INSTANCE));
        } else {
            hostActivity.getViewModel().handle(new SetCastStateError(ErrorResult.INSTANCE));
        }
        // Logging follows the state update and writes the whole list's toString under the
        // brightcove_error tag.
        Forest logger = Timber.Forest;
        logger.tag("brightcove_error");
        logger.e(errors.toString());
    }

    @Override
    public final void onVideo(Video video) {
        // A null video is ignored: no state change and no job.
        if (video != null) {
            Media currentMedia = this.media;
            PlaybackProgressStore tracker = this.trackingTracker;
            CastInfoProvider router = this.playbackRouter;
            Map<DeliveryType, SourceCollection> collections = video.getSourceCollections();
            // Prefer the first DASH source, falling back to HLS.
            Source firstSource = null;
            if (collections != null) {
                SourceCollection dashCollection = collections.get(DeliveryType.DASH);
                if (dashCollection != null) {
                    Set<Source> dashSources = dashCollection.getSources();
                    if (dashSources != null) {
                        firstSource = (Source) CollectionUtils.firstOrNull((Iterable) dashSources);
                    }
                }
                // HLS is consulted only when there is no DASH collection, its source set is null,
                // or that set is empty.
                if (firstSource == null) {
                    SourceCollection hlsCollection = collections.get(DeliveryType.HLS);
                    if (hlsCollection != null) {
                        Set<Source> hlsSources = hlsCollection.getSources();
                        if (hlsSources != null) {
                            firstSource = (Source) CollectionUtils.firstOrNull((Iterable) hlsSources);
                        }
                    }
                }
            }
            // With no usable source the media is not selected and nothing is launched.
            if (firstSource != null) {
                Mobile1001Activity hostActivity = this.activity;
                hostActivity.getViewModel().setSelectedMedia(currentMedia);
                // setSelectedMedia runs before the launch, so the view model holds this media
                // before the VideoPlaybackJob starts in the scope that DetailsComposables.scopeOf
                // gives for the activity.
                BuiltinSerializersKt.launch(DetailsComposables.scopeOf(hostActivity), null, 0, new VideoPlaybackJob(tracker, video, firstSource, currentMedia, hostActivity, router, null), 3);
            }
        }
    }
}
