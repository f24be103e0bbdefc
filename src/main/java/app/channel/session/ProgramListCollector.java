/*
 * Applies load results to ProgramListViewModel's state. Each emitted value is a boxed result: mode
 * 0 treats it as the channel list, any other mode as the program list. Failures raise the error
 * flag; successes store the channels and then select the first one, or store the programs with the
 * index to open at. Every write copies the current state with a bit mask naming the fields to
 * keep.
 */
package app.channel.session;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import app1001.common.domain.model.Program;

import kotlin.coroutines.Continuation;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;



import runtime.Intrinsics;
import runtime.Result2;
import kotlin.Unit;

public final class ProgramListCollector implements FlowCollector {
   // 0 handles the channel list result, any other value the program list result
   public final int mode;
   public final ProgramListViewModel viewModel;

   public ProgramListCollector(ProgramListViewModel viewModel, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
   }

   /**
    * The boxed result is unwrapped first; a non-null exception means the load failed, otherwise
    * the value is used as a List.
    */
   public Object emit(Object result, Continuation continuation) {
      switch(mode) {
         case 0:
            Object value = Result2.unbox(result);
            if (Result2.exceptionOrNull(value) == null) {
               List channels = (List)value;
               MutableStateFlow state = this.viewModel.state;

               // Read, copy, compareAndSet: if another update changes state between the read and
               // the set, the loop retries with the fresh value instead of overwriting it.
               while(true) {
                  Object current = state.getValue();
                  ProgramListViewState currentState = (ProgramListViewState)current;
                  LocalDate startDate = this.viewModel.startTime.toLocalDate();
                  Intrinsics.checkNotNull(startDate);
                  // Mask 2024 takes isLoading and isError (both false), channels and scrollingDate
                  // (the date of startTime) from the arguments and keeps every other field.
                  if (state.compareAndSet(current, ProgramListViewState.copy(currentState, false, false, channels, 0, startDate, (List)null, 0, (String)null, (LocalDate)null, 2024))) {
                     // Runs only after the write succeeded, because selectChannel reads the new
                     // channel list; an empty list makes its get(0) throw.
                     this.viewModel.selectChannel(0);
                     break;
                  }
               }
            } else {
               MutableStateFlow state = this.viewModel.state;

               while(true) {
                  Object current = state.getValue();
                  ProgramListViewState currentState = (ProgramListViewState)current;
                  // Mask 2044 changes only the two flags: loading off, error on.
                  if (state.compareAndSet(current, ProgramListViewState.copy(currentState, false, true, (List)null, 0, (LocalDate)null, (List)null, 0, (String)null, (LocalDate)null, 2044))) {
                     break;
                  }
               }
            }

            return Unit.INSTANCE;
         default:
            value = Result2.unbox(result);
            if (Result2.exceptionOrNull(value) != null) {
               MutableStateFlow state = this.viewModel.state;

               while(true) {
                  Object current = state.getValue();
                  // Mask 2045 also keeps isLoading, so a program failure only raises the error
                  // flag.
                  if (state.compareAndSet(current, ProgramListViewState.copy((ProgramListViewState)current, false, true, (List)null, 0, (LocalDate)null, (List)null, 0, (String)null, (LocalDate)null, 2045))) {
                     return Unit.INSTANCE;
                  }
               }
            } else {
               List programs = (List)value;
               // Finds the first program whose half-open interval [start, end) contains the
               // reference time; with programs 10:00–11:00 and 11:00–12:00 and a time of 11:00,
               // index 1 is chosen. An empty list gives -1.
               Iterator iterator = programs.iterator();
               int index = 0;

               // Index of the program airing now, or at the start of the selected day; -1 if none
               int startingIndex;
               while(true) {
                  if (!iterator.hasNext()) {
                     startingIndex = -1;
                     break;
                  }

                  Program program = (Program)iterator.next();
                  boolean isCurrent = false;
                  long time;
                  // Today uses the current time. Any other selected day uses that day's midnight
                  // in the local time zone, so the list opens at the day's first program.
                  if (((ProgramListViewState)this.viewModel.state.getValue()).selectedDate.getDayOfYear() == this.viewModel.startTime.getDayOfYear()) {
                     time = System.currentTimeMillis();
                     if (time >= program.getStartTime() && time < program.getEndTime()) {
                        isCurrent = true;
                     }
                  } else {
                     time = ((ProgramListViewState)this.viewModel.state.getValue()).selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                     if (time >= program.getStartTime() && time < program.getEndTime()) {
                        isCurrent = true;
                     }
                  }

                  if (isCurrent) {
                     startingIndex = index;
                     break;
                  }

                  ++index;
               }

               MutableStateFlow state = this.viewModel.state;

               while(true) {
                  Object current = state.getValue();
                  // Mask 1949 writes programs and startingProgramIndex and clears isError, leaving
                  // isLoading and every other field as read.
                  if (state.compareAndSet(current, ProgramListViewState.copy((ProgramListViewState)current, false, false, (List)null, 0, (LocalDate)null, programs, startingIndex, (String)null, (LocalDate)null, 1949))) {
                     return Unit.INSTANCE;
                  }
               }
            }
      }
   }
}
