/*
 * Turns Brightcove catalog responses into player view-model state. onError logs the errors and
 * sets loadState to one error kind, chosen by precedence. onVideo maps a null video to an
 * unavailable or general error depending on connectivity. For a real video, onVideo reads the
 * external_source custom field and records live and source kinds in the UI state. It then either
 * parses streaming details for a key lookup or hands the video to prepareVideo, whose result
 * becomes loadState. Each state write is a compare-and-set retry loop, so a concurrent change
 * between read and write makes the loop run again.
 */
package app.player;

import kotlinx.coroutines.flow.MutableStateFlow;
import app1001.common.domain.model.StreamDetails;

import com.brightcove.player.edge.CatalogError;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.model.Video;
import com.google.gson.Gson;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ai.r_2;
import network.ConnectivityManager;
import app.shared.GeneralError;
import app.shared.GeoBlocked;
import app.shared.LiveError;
import app.shared.Unavailable;
import fp.Timber;

public final class PlayerVideoListener extends VideoListener {

    public final PlayerViewModel playerViewModel;
    /**
     * Used only in onVideo to decide between Unavailable and GeneralError when no video arrives.
     */
    public final ConnectivityManager navigator;

    public PlayerVideoListener(PlayerViewModel playerViewModel, ConnectivityManager navigator) {
        this.playerViewModel = playerViewModel;
        this.navigator = navigator;
    }

    @Override
    public void onError(List<CatalogError> errors) {
        r_2.s(errors, "errors");
        fp.b_2 logger = Timber.a;
        logger.f("brightcove_error");
        logger.e(errors.toString());

        boolean isGeoBlocked = false;

        // A List is always a Collection, so this only separates the empty case, which never counts
        // as geo-blocked.
        if ((errors instanceof Collection) && ((Collection<?>) errors).isEmpty()) {
            isGeoBlocked = false;
        } else {
            Iterator<CatalogError> it = errors.iterator();
            while (true) {
                if (!it.hasNext()) break;
                // The first error with subcode CLIENT_GEO is enough to pick geo-blocking, so the
                // scan stops there.
                if (r_2.i(it.next().getCatalogErrorSubcode(), "CLIENT_GEO")) {
                    isGeoBlocked = true;
                    break;
                }
            }
        }

        // Each state update retries until its compare-and-set succeeds.
        if (isGeoBlocked) {
            MutableStateFlow loadState = this.playerViewModel.loadState;
            Object current;
            do {
                current = loadState.getValue();
            } while (!loadState.compareAndSet(current, GeoBlocked.INSTANCE));
        } else if (((PlayerUiState) this.playerViewModel.getViewState().getValue()).isOffline()) {
            MutableStateFlow loadState = this.playerViewModel.loadState;
            Object current;
            do {
                current = loadState.getValue();
            } while (!loadState.compareAndSet(current, Unavailable.INSTANCE));
        } else if (((PlayerUiState) this.playerViewModel.getViewState().getValue()).isLive()) {
            MutableStateFlow loadState = this.playerViewModel.loadState;
            Object current;
            do {
                current = loadState.getValue();
            } while (!loadState.compareAndSet(current, LiveError.INSTANCE));
        } else {
            MutableStateFlow loadState = this.playerViewModel.loadState;
            Object current;
            do {
                current = loadState.getValue();
            } while (!loadState.compareAndSet(current, GeneralError.INSTANCE));
        }
    }

    @Override
    public void onVideo(Video video) {
        // This path checks the navigator's connection status, while the other error paths use the
        // view state's isOffline flag.
        if (video == null) {
            MutableStateFlow loadState = this.playerViewModel.loadState;
            Object current;
            do {
                current = loadState.getValue();
            } while (!loadState.compareAndSet(current, !this.navigator.getStatus().isConnected() ? Unavailable.INSTANCE : GeneralError.INSTANCE));
            return;
        }
        // Each custom-field lookup tolerates a null map, which gives a null source that matches
        // neither source check.
        Map customFields = VideoFields.customFields(video);
        String externalSource = customFields != null ? (String) customFields.get("external_source") : null;
        boolean isStarzPlayerChannel = cl.p_2.w1("starzplay", externalSource);
        boolean isLive = VideoFields.isLive(video);
        Map customFields2 = VideoFields.customFields(video);
        String externalSource2 = customFields2 != null ? (String) customFields2.get("external_source") : null;
        boolean isWideVideo = cl.p_2.w1("wide", externalSource2);
        // The stream kind is stored before any branch, so it stays set even when later steps end
        // in an error. The new state is recomputed from the latest value on each retry.
        MutableStateFlow uiState = this.playerViewModel.getMutableState();
        Object currentViewState;
        PlayerUiState updatedViewState;
        do {
            currentViewState = uiState.getValue();
            updatedViewState = ((PlayerUiState) currentViewState).withStreamKind(isLive, isWideVideo, isStarzPlayerChannel);
        } while (!uiState.compareAndSet(currentViewState, updatedViewState));
        MutableStateFlow loadState = this.playerViewModel.loadState;
        // This branch always returns, so the second source check below only runs for other videos.
        if (isStarzPlayerChannel) {
            // Writes defaultUrl into the video's own properties map in place before the stream key
            // is resolved.
            Map<String, Object> properties = video.getProperties();
            r_2.r(properties, "getProperties(...)");
            properties.put("defaultUrl", "https://widevine-proxy.drm.technology/proxy");
            Gson gson = new Gson();
            Map customFields3 = VideoFields.customFields(video);
            // Gson returns null for a null JSON string, so a missing mpeg_streaming_details field
            // leads to the error branch below.
            StreamDetails streamDetails = gson.fromJson(customFields3 != null ? (String) customFields3.get("mpeg_streaming_details") : null, StreamDetails.class);
            boolean isLiveVideo = VideoFields.isLive(video);
            if (streamDetails == null) {
                Object current;
                do {
                    current = loadState.getValue();
                } while (!loadState.compareAndSet(current, ((PlayerUiState) this.playerViewModel.getViewState().getValue()).isOffline() ? Unavailable.INSTANCE : GeneralError.INSTANCE));
                return;
            } else {
                // loadState is not set here; resolveStreamKey receives the details, the live flag
                // and the video.
                this.playerViewModel.resolveStreamKey(streamDetails, isLiveVideo, video);
                return;
            }
        }
        if (isWideVideo) {
            Map<String, Object> properties2 = video.getProperties();
            r_2.r(properties2, "getProperties(...)");
            // The second source kind gets a different defaultUrl and then follows the same
            // prepareVideo path as any other video.
            properties2.put("defaultUrl", "https://widevine-dash.ezdrm.com/proxy?pX=PX_PLACEHOLDER");
            Object current;
            do {
                current = loadState.getValue();
            } while (!loadState.compareAndSet(current, this.playerViewModel.prepareVideo(video)));
        } else {
            Object current;
            do {
                // prepareVideo is called inside the loop, so it runs again on every failed
                // compare-and-set.
                current = loadState.getValue();
            } while (!loadState.compareAndSet(current, this.playerViewModel.prepareVideo(video)));
        }
    }

}
