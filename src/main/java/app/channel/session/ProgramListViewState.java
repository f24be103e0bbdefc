/*
 * Immutable snapshot of the program list screen: load and error flags, the channel and program
 * lists, selection indices, the chosen channel id and dates, and a guide day range. A snapshot is
 * never changed in place; copy builds a new one from an existing state plus a bit mask choosing
 * which fields to keep, and ProgramListViewModel swaps the result into its state flow. equals,
 * hashCode and toString cover all eleven fields, so snapshots with the same contents compare
 * equal.
 */
package app.channel.session;


import collections.EmptyList;

import hashing.HashCombiner;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import remember.StateRemember;

import runtime.Intrinsics;

public final class ProgramListViewState {
   /**
    * Starting state: not loading, no error, empty lists, both indices -1, an empty channel id.
    * Built once when the class loads, so its dates come from that moment, not from when a view
    * model is created.
    */
   public static final ProgramListViewState INITIAL;
   public final boolean isError;
   public final boolean isLoading;
   public final List channels;
   /**
    * Index into channels, -1 in INITIAL; selectChannel changes selectedChannelId but leaves this
    * value as it was.
    */
   public final int selectedChannelIndex;
   public final LocalDate scrollingDate;
   public final List programs;
   /**
    * Position in programs of the program to open at, or -1 when none covers the chosen moment,
    * which includes an empty list.
    */
   public final int startingProgramIndex;
   /**
    * Id of the chosen channel; empty until selectChannel runs.
    */
   public final String selectedChannelId;
   public final LocalDate selectedDate;
   public final LocalDateTime epgStartDay;
   public final LocalDateTime epgEndDay;

   static {
      List emptyList = EmptyList.INSTANCE;
      LocalDate scrollingDate = LocalDate.now(Clock.systemUTC());
      Intrinsics.checkNotNullExpressionValue(scrollingDate, "now(...)");
      LocalDate selectedDate = LocalDate.now(Clock.systemUTC());
      Intrinsics.checkNotNullExpressionValue(selectedDate, "now(...)");
      LocalDateTime epgStartDay = LocalDateTime.now();
      Intrinsics.checkNotNullExpressionValue(epgStartDay, "now(...)");
      LocalDateTime epgEndDay = LocalDateTime.now();
      Intrinsics.checkNotNullExpressionValue(epgEndDay, "now(...)");
      INITIAL = new ProgramListViewState(false, false, emptyList, -1, scrollingDate, emptyList, -1, "", selectedDate, epgStartDay, epgEndDay);
   }

   /**
    * Argument order is isLoading then isError, matching copy. Every reference argument is checked
    * for null before any field is assigned, so a failed check leaves no partly built object.
    */
   public ProgramListViewState(boolean isLoading, boolean isError, List channels, int selectedChannelIndex, LocalDate scrollingDate, List programs, int startingProgramIndex, String selectedChannelId, LocalDate selectedDate, LocalDateTime epgStartDay, LocalDateTime epgEndDay) {
      Intrinsics.checkNotNullParameter(channels, "channels");
      Intrinsics.checkNotNullParameter(scrollingDate, "scrollingDate");
      Intrinsics.checkNotNullParameter(programs, "programs");
      Intrinsics.checkNotNullParameter(selectedChannelId, "selectedChannelId");
      Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
      Intrinsics.checkNotNullParameter(epgStartDay, "epgStartDay");
      Intrinsics.checkNotNullParameter(epgEndDay, "epgEndDay");
      this.isLoading = isLoading;
      this.isError = isError;
      this.channels = channels;
      this.selectedChannelIndex = selectedChannelIndex;
      this.scrollingDate = scrollingDate;
      this.programs = programs;
      this.startingProgramIndex = startingProgramIndex;
      this.selectedChannelId = selectedChannelId;
      this.selectedDate = selectedDate;
      this.epgStartDay = epgStartDay;
      this.epgEndDay = epgEndDay;
   }

   // Each set bit in mask takes that value from state instead of from the arguments;
   // the epg days are only ever taken from state.
   public static ProgramListViewState copy(ProgramListViewState state, boolean isLoading, boolean isError, List channels, int selectedChannelIndex, LocalDate scrollingDate, List programs, int startingProgramIndex, String selectedChannelId, LocalDate selectedDate, int mask) {
      // Example: mask 2044 sets every bit from 4 to 1024 but not 1 or 2, so only isLoading and
      // isError come from the arguments and all other fields are kept from state.
      if ((mask & 1) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 2) != 0) {
         isError = state.isError;
      }

      if ((mask & 4) != 0) {
         channels = state.channels;
      }

      if ((mask & 8) != 0) {
         selectedChannelIndex = state.selectedChannelIndex;
      }

      if ((mask & 16) != 0) {
         scrollingDate = state.scrollingDate;
      }

      if ((mask & 32) != 0) {
         programs = state.programs;
      }

      if ((mask & 64) != 0) {
         startingProgramIndex = state.startingProgramIndex;
      }

      if ((mask & 128) != 0) {
         selectedChannelId = state.selectedChannelId;
      }

      if ((mask & 256) != 0) {
         selectedDate = state.selectedDate;
      }

      // Stays null unless bit 512 is set, and the null check below then throws, so every mask must
      // include both 512 and 1024; all masks used in this package do.
      LocalDateTime epgStartDay = null;
      if ((mask & 512) != 0) {
         epgStartDay = state.epgStartDay;
      }

      LocalDateTime epgEndDay = null;
      if ((mask & 1024) != 0) {
         epgEndDay = state.epgEndDay;
      }

      // A null argument for a field whose bit is clear fails here with that field's name before
      // construction.
      Intrinsics.checkNotNullParameter(channels, "channels");
      Intrinsics.checkNotNullParameter(scrollingDate, "scrollingDate");
      Intrinsics.checkNotNullParameter(programs, "programs");
      Intrinsics.checkNotNullParameter(selectedChannelId, "selectedChannelId");
      Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
      Intrinsics.checkNotNullParameter(epgStartDay, "epgStartDay");
      Intrinsics.checkNotNullParameter(epgEndDay, "epgEndDay");
      return new ProgramListViewState(isLoading, isError, channels, selectedChannelIndex, scrollingDate, programs, startingProgramIndex, selectedChannelId, selectedDate, epgStartDay, epgEndDay);
   }

   /**
    * Compares all eleven fields in declaration order, returning false at the first difference.
    * Because the view model's state flow compares values by equality, a copy equal to the current
    * state counts as no change.
    */
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof ProgramListViewState)) {
         return false;
      } else {
         ProgramListViewState state = (ProgramListViewState)other;
         if (this.isLoading != state.isLoading) {
            return false;
         } else if (this.isError != state.isError) {
            return false;
         } else if (!Intrinsics.areEqual(this.channels, state.channels)) {
            return false;
         } else if (this.selectedChannelIndex != state.selectedChannelIndex) {
            return false;
         } else if (!Intrinsics.areEqual(this.scrollingDate, state.scrollingDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.programs, state.programs)) {
            return false;
         } else if (this.startingProgramIndex != state.startingProgramIndex) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedChannelId, state.selectedChannelId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedDate, state.selectedDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.epgStartDay, state.epgStartDay)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.epgEndDay, state.epgEndDay)) {
               result = false;
            }

            return result;
         }
      }
   }

   /**
    * Hashes the same eleven fields that equals compares, keeping the two consistent; the list
    * hashes walk every element, so cost grows with list size.
    */
   public int hashCode() {
      return java.util.Objects.hash(this.isLoading, this.isError, this.channels, this.selectedChannelIndex, this.scrollingDate, this.programs, this.startingProgramIndex, this.selectedChannelId, this.selectedDate, this.epgStartDay, this.epgEndDay);
   }

   /**
    * Prints every field, including the full channel and program lists.
    */
   public String toString() {
      return "ProgramListViewState(isLoading=" + this.isLoading + ", isError=" + this.isError + ", channels=" + this.channels + ", selectedChannelIndex=" + this.selectedChannelIndex + ", scrollingDate=" + this.scrollingDate + ", programs=" + this.programs + ", startingProgramIndex=" + this.startingProgramIndex + ", selectedChannelId=" + this.selectedChannelId + ", selectedDate=" + this.selectedDate + ", epgStartDay=" + this.epgStartDay + ", epgEndDay=" + this.epgEndDay + ")";
   }
}
