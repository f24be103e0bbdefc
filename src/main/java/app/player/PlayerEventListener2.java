/*
 * Routes Brightcove player events to the player activity, with one listener instance per event
 * type chosen at construction. Types 0 and 3 to 9 call static PlayerActivity hooks. Types 1 and 2
 * clear or set the keep-screen-on window flag, and 10 and 11 send a new PlayerEvent to the view
 * model. Any other type answers an ads request event.
 */
package app.player;

import app1001.common.domain.model.subscription.PackageType;

import ai.Intrinsics;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.google.ads.interactivemedia.v3.api.AdsRequest;

import java.util.ArrayList;
import java.util.Map;

import m8.PlayerEvent;
import mobile.feature.player.brightcove.PlayerActivity;

public final class PlayerEventListener2 implements EventListener {
    /**
     * Fixed for the listener's life, so one instance only ever runs the branch this value selects.
     */
    public final int eventType;
    public final PlayerActivity activity;

    public PlayerEventListener2(PlayerActivity playerActivity, int eventType) {
        this.eventType = eventType;
        this.activity = playerActivity;
    }

    @Override
    public final void processEvent(Event event) {
        PlayerActivity activity = this.activity;
        switch (eventType) {
            case 0:
                PlayerActivity.onVideoSet(activity);
                return;
            case 1:
                // 128 = keep-screen-on window flag
                activity.getWindow().clearFlags(128);
                return;
            case 2:
                activity.getWindow().addFlags(128);
                return;
            case 3:
                PlayerActivity.onAdStarted(activity);
                return;
            case 4:
                PlayerActivity.onAdCompleted(activity);
                return;
            case 5:
                PlayerActivity.onAdProgress(activity);
                return;
            case 6:
                PlayerActivity.onAdPaused(activity);
                return;
            case 7:
                PlayerActivity.onAdResumed(activity);
                return;
            case 8:
                PlayerActivity.onAdBreakCompleted(activity);
                return;
            case 9:
                PlayerActivity.onAdsManagerLoaded(activity);
                return;
            case 10:
                // Types 10 and 11 act the same: each sends a fresh PlayerEvent, so nothing from
                // the Brightcove event reaches the view model.
                activity.getViewModel().onEvent(new PlayerEvent());
                return;
            case 11:
                activity.getViewModel().onEvent(new PlayerEvent());
                return;
            default:
                {
                    // Free packages get an ads request with the current ad tag
                    if (((PackageType) activity.getViewModel().packageType.getValue()).isFree()) {
                        AdsRequest request = activity.imaSdkFactory.createAdsRequest();
                        // The ad tag is read from the view state value current when the event
                        // arrives.
                        request.setAdTagUrl(((PlayerViewState) activity.getViewModel().getViewState().getValue()).adTagUrl);
                        ArrayList list = new ArrayList<>(1);
                        list.add(request);
                        // The one-element request list is written into the event's own properties
                        // under adsRequests, so the event passed to respond carries it.
                        Map<String, Object> properties = event.properties;
                        properties.put("adsRequests", list);
                        EventEmitter emitter = activity.eventEmitter;
                        // eventEmitter is read only here; if it is unset, an
                        // uninitialized-property error naming eventEmitter is raised and respond
                        // is never reached.
                        if (emitter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
                            throw null;
                        }
                        emitter.respond(event);
                    }
                    // Reached directly when the package is not free, so respond is called only for
                    // free packages.
                    return;
                }
        }
    }
}
