package app.velvevio

/**
 * Emits a value into the scope's value flow
 */
internal class EmitValueContinuation(private val scope: FilterValue, private val value: Any) {
    suspend operator fun invoke() {
        // The value goes into valueFlow unchanged, typed only as Any.
        scope.valueFlow.emit(value)
    }
}
