/*
 * A ShowDetailAction that wraps one MediaAsset. toString, hashCode and equals all depend only on
 * that asset.
 */
package app.show.detail;

import ai.r_2;

import app1001.common.domain.model.MediaAsset;

public final class PauseDownloadAction implements ShowDetailAction {
   public final MediaAsset asset;

   static {
      // Reading MediaAsset.Companion makes the JVM initialise MediaAsset whenever this class
      // initialises.
      MediaAsset.Companion companion = MediaAsset.Companion;
   }

   public String toString() {
      return "PauseDownload(asset=" + this.asset + ")";
   }

   public int hashCode() {
      return this.asset.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PauseDownloadAction)) {
         return false;
      } else {
         PauseDownloadAction action = (PauseDownloadAction)other;
         return r_2.i(this.asset, action.asset);
      }
   }

   public PauseDownloadAction(MediaAsset asset) {
      super();
      // asset goes through r_2.s before it is stored. hashCode dereferences it directly.
      r_2.s(asset, "asset");
      this.asset = asset;
   }
}
