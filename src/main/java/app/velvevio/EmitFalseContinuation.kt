package app.velvevio

/**
 * Emits false into the scope's boolean flow
 */
internal class EmitFalseContinuation(private val scope: FilterValue) {
    suspend operator fun invoke() {
        // Only the boolean flow gets this value; valueFlow is untouched.
        scope.boolFlow.emit(false)
    }
}
