/*
 * Adapts CalendarView's date-change callback into a single Function1 call that receives a
 * java.time LocalDate built from the selected year, month and day.
 */
package app.cyneren.ui;

import ai.Intrinsics;

import android.widget.CalendarView;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

public final class DateChangeListener implements CalendarView.OnDateChangeListener {
    public final Function1 onDateSelected;

    public DateChangeListener(Function1 function1) {
        this.onDateSelected = function1;
    }

    @Override // android.widget.CalendarView.OnDateChangeListener
    public final void onSelectedDayChange(CalendarView calendarView, int i, int i2, int i3) {
        Function1 function1 = this.onDateSelected;
        Intrinsics.s(function1, "$onDateSelected");
        Intrinsics.s(calendarView, "<anonymous parameter 0>");
        // CalendarView months are zero-based
        LocalDate date = LocalDate.of(i, i2 + 1, i3);
        Intrinsics.r(date, "of(...)");
        function1.invoke(date);
    }
}
