/*
 * A shared singleton callback for any () -> Unit slot; invoking it does nothing.
 */
package app.cms.ui

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
