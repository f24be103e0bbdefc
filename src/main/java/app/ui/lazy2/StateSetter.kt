/*
 * Passes the value to snapTo on the given FilterValue, suspending meanwhile.
 */
package app.ui.lazy2

suspend fun setState(filterValue: FilterValue, any: Any?) {
    filterValue.snapTo(any)
}
