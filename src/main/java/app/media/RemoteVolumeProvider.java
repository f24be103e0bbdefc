/*
 * Holds a route's volume settings and builds one platform VolumeProvider for them the first time
 * it is asked. Volume up and down requests are posted as runnables to the owning router's handler,
 * so they run on that handler's thread, not the caller's.
 */
package app.media;

import android.media.VolumeProvider;
import android.os.Build;
import android.os.Handler;

import volume.LegacyVolumeProvider;
import volume.RoutedVolumeProvider;

public final class RemoteVolumeProvider {
    public int currentVolume;
    public final int maxVolume;

    public final PlaybackLocalUpdater owner;
    /**
     * Used only on API 30 and above, where the routed provider takes a route id.
     */
    public final String routeId;
    public VolumeProvider volumeProvider;

    public final int volumeControl;
    public RemoteVolumeProvider(PlaybackLocalUpdater owner,
                         final int volumeControl, final int maxVolume, final int currentVolume,
                         final String s) {
        this.owner = owner;
        this.volumeControl = volumeControl;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
        this.routeId = s;
    }
    public final VolumeProvider getVolumeProvider() {
        // The provider is built once and cached, and it receives currentVolume by value, so later
        // writes to that field do not reach an existing provider.
        if (this.volumeProvider == null) {
          // API 30 and above get the routed provider with routeId; older versions get the legacy
          // one without it.
          if (Build.VERSION.SDK_INT >= 30) {
              this.volumeProvider = (VolumeProvider)(new RoutedVolumeProvider(this,
                  this.volumeControl, this.maxVolume, this.currentVolume, this.routeId));
          } else {
              this.volumeProvider = (VolumeProvider)(new LegacyVolumeProvider(this,
                  this.volumeControl, this.maxVolume, this.currentVolume));
          }
        }

        return this.volumeProvider;
    }

    /**
     * Passes direction 1 for up, while notifyVolumeDecreased passes 0. The delta itself is passed
     * through unchanged.
     */
    public final void notifyVolumeIncreased(final int volumeDelta) {
        ((Handler)((MediaRouterCore)
            this.owner.router).handler).post((Runnable)(new VolumeChangeRunnable(volumeDelta, 1, this)));
    }

    public final void notifyVolumeDecreased(final int volumeDelta) {
        ((Handler)((MediaRouterCore)
            this.owner.router).handler).post((Runnable)(new VolumeChangeRunnable(volumeDelta, 0, this)));
    }


}
