package app.compose.screens

/**
 * Function0<Boolean> that always returns true. A single shared instance is enough
 * because the body returns a constant.
 */
class AlwaysTrueLambda : () -> Boolean {
    override fun invoke(): Boolean = true

    companion object {
        @JvmField
        val ALWAYS_TRUE = AlwaysTrueLambda()
    }
}
