/*
 * Composable passthrough that renders Widgets.CalendarPicker with the given date, bounds and
 * change callback.
 */
package app.cyneren.ui

import androidx.compose.runtime.Composable
import widgets.Widgets

@Composable
fun CalendarViewContent(date: Long, minDate: Long, maxDate: Long, onDateChange: (Any?) -> Unit) =
    Widgets.CalendarPicker(date, minDate, maxDate, onDateChange)
