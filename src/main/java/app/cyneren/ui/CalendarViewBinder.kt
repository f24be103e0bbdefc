/*
 * Applies a fixed date, lower and upper bounds and a change callback to a CalendarView, as a
 * function object that takes the view.
 */
package app.cyneren.ui

import android.widget.CalendarView

class CalendarViewBinder(private val date: Long, private val minDate: Long, private val maxDate: Long, private val listener: (Any?) -> Unit) : (CalendarView) -> Unit {
    override fun invoke(view: CalendarView) {
        view.setDate(date)
        view.setMinDate(minDate)
        view.setMaxDate(maxDate)
        view.setOnDateChangeListener(DateChangeListener(listener))
    }
}
