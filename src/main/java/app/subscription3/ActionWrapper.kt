package app.subscription3

class ActionWrapper(
    private val action: (() -> Unit)?,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        runAction()
    }

    /**
     * With any mode other than RUN_IF_NOT_NULL, a null action throws NullPointerException instead
     * of being skipped.
     */
    fun runAction() {
        when (mode) {
            RUN_IF_NOT_NULL -> action?.invoke()
            else -> action!!.invoke()
        }
    }

    private companion object {
        // Mode in which a missing action is skipped instead of failing
        const val RUN_IF_NOT_NULL = 1
    }
}
