/*
 * A ShowDetailAction that wraps the Season to select. Its text form, hash and equality all come
 * from that one season.
 */
package app.show.detail;

import ai.r_2;

import app1001.common.domain.model.Season;

public final class SelectSeasonAction implements ShowDetailAction {
   public final Season season;

   static {
      // Touching Season.Companion triggers Season's class initialisation together with this class.
      Season.Companion companion = Season.Companion;
   }

   public String toString() {
      return "SelectSeason(season=" + this.season + ")";
   }

   public int hashCode() {
      return this.season.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectSeasonAction)) {
         return false;
      } else {
         SelectSeasonAction action = (SelectSeasonAction)other;
         return r_2.i(this.season, action.season);
      }
   }

   public SelectSeasonAction(Season season) {
      super();
      // season goes through r_2.s before storage. hashCode calls season.hashCode with no null
      // branch.
      r_2.s(season, "season");
      this.season = season;
   }
}
