/*
 * A ShowDetailAction value that holds a Show and an optional Episode. equals compares both fields
 * in order, and hashCode combines them, with a null episode counting as 0.
 */
package app.show.detail;

import ai.r_2;

import app1001.common.domain.model.Episode;
import app1001.common.domain.model.Show;

public final class AddDownloadAction implements ShowDetailAction {
   public final Show show;
   public final Episode episode;

   static {
      // Reading the two Companion fields makes the JVM initialise Episode and Show when this class
      // initialises.
      Episode.Companion episodeCompanion = Episode.Companion;
      Show.Companion showCompanion = Show.Companion;
   }

   public String toString() {
      return "AddDownload(show=" + this.show + ", episode=" + this.episode + ")";
   }

   public int hashCode() {
      int showHash = this.show.hashCode();
      // Example: a show hash of 10 and a null episode give 10 * 31 + 0 = 310.
      return showHash * 31 + (this.episode == null ? 0 : this.episode.hashCode());
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddDownloadAction)) {
         return false;
      } else {
         AddDownloadAction action = (AddDownloadAction)other;
         if (!r_2.i(this.show, action.show)) {
            return false;
         } else {
            return r_2.i(this.episode, action.episode);
         }
      }
   }

   public AddDownloadAction(Show show, Episode episode) {
      super();
      // show is passed to r_2.s before it is stored, but episode is not, so episode may be null.
      r_2.s(show, "show");
      this.show = show;
      this.episode = episode;
   }
}
