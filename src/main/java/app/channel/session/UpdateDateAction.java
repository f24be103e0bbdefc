/*
 * Program list action carrying a date that is rejected at construction if null, so equals,
 * hashCode and toString use it directly. Equal dates make equal actions, and the hash is the
 * date's own hash.
 */
package app.channel.session;

import java.time.LocalDate;

import runtime.Intrinsics;

public final class UpdateDateAction implements ProgramListAction {
   public final LocalDate date;

   public UpdateDateAction(LocalDate date) {
      Intrinsics.checkNotNullParameter(date, "date");
      this.date = date;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateDateAction)) {
         return false;
      } else {
         UpdateDateAction action = (UpdateDateAction)other;
         return Intrinsics.areEqual(this.date, action.date);
      }
   }

   public int hashCode() {
      return this.date.hashCode();
   }

   public String toString() {
      return "UpdateDate(date=" + this.date + ")";
   }
}
