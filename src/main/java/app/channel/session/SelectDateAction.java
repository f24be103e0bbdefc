/*
 * Program list action carrying a date. Two actions are equal when their dates are equal, and the
 * hash is the date's own, so equal actions hash alike; toString prints SelectDate(date=…).
 */
package app.channel.session;

import java.time.LocalDate;

import runtime.Intrinsics;

public final class SelectDateAction implements ProgramListAction {
   public final LocalDate date;

   public SelectDateAction(LocalDate date) {
      this.date = date;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectDateAction)) {
         return false;
      } else {
         SelectDateAction action = (SelectDateAction)other;
         return Intrinsics.areEqual(this.date, action.date);
      }
   }

   public int hashCode() {
      return this.date.hashCode();
   }

   public String toString() {
      return "SelectDate(date=" + this.date + ")";
   }
}
