package app.velvevio

/**
 * Emits true into the scope's boolean flow
 */
internal class EmitTrueContinuation(private val scope: FilterValue) {
    suspend operator fun invoke() {
        // Only the boolean flow gets this value; valueFlow is untouched.
        scope.boolFlow.emit(true)
    }
}
