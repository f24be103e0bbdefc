/*
 * Calls stop on the given FilterValue from a suspending caller.
 */
package app.ui.lazy2

suspend fun resetSuspend(filterValue: FilterValue) {
    filterValue.stop()
}
