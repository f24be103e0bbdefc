/*
 * MediaRouter2 controller callback that forwards each controller-update notification, with the
 * updated controller, to its owning handler's updateController.
 */
package app.media;

import android.media.MediaRouter2;

public final class RoutingControllerCallback extends MediaRouter2.ControllerCallback {
    public final RoutingControllerHandler owner;
    public RoutingControllerCallback(final RoutingControllerHandler handler) {
        owner = handler;
    }

    public final void onControllerUpdated(final MediaRouter2.RoutingController controller) {
        owner.updateController(controller);
    }
}
