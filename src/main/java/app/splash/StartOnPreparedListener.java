/*
 * Starts playback as soon as a MediaPlayer reports it is prepared.
 */
package app.splash;

import android.media.MediaPlayer;

public final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
   @Override
   public final void onPrepared(MediaPlayer player) {
      player.start();
   }
}
