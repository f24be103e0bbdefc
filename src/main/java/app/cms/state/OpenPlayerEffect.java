/*
 * Wraps one Media as a BackEvent value. equals, hashCode and toString all derive from that single
 * field, so two effects holding equal media compare equal and hash alike.
 */
package app.cms.state;

import ai.r_2;

import app1001.common.domain.model.Media;

public final class OpenPlayerEffect implements BackEvent {
   public final Media media;

   static {
      // Reads Media's stability flag; the value itself is unused.
      int stable = Media.$stable;
   }

   public OpenPlayerEffect(Media media) {
      // media is passed to r_2.s with its name before being stored; hashCode calls
      // media.hashCode() directly on it.
      r_2.s(media, "media");
      this.media = media;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenPlayerEffect)) {
         return false;
      } else {
         OpenPlayerEffect effect = (OpenPlayerEffect)other;
         return r_2.i(this.media, effect.media);
      }
   }

   @Override
   public final int hashCode() {
      return this.media.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OpenPlayerEffect(media=");
      builder.append(this.media);
      builder.append(')');
      return builder.toString();
   }
}
