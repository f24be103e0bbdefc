/*
 * Adapts a Kotlin Function0 to the MediaPlayer completion callback, running it each time the
 * player reports completion.
 */
package app.splash;

import android.media.MediaPlayer;
import kotlin.jvm.functions.Function0;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
   public final Function0 callback;

   public CompletionListener(Function0 callback) {
      this.callback = callback;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      this.callback.invoke();
   }
}
