package app.ui.lazy2

suspend fun setState(filterValue: FilterValue, any: Any?) {
    // Any running animation is stopped before the mapped value is written to both current and
    // target, so the two agree.
    FilterValue.finish(filterValue)
    val newValue = FilterValue.map(filterValue, any)
    filterValue.internalState.valueState.value = newValue
    filterValue.targetValue.value = newValue
}
