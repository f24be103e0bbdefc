/*
 * A shared stateless no-op callback for any place that needs a () -> Unit.
 */
package app.details.ui

internal object EmptyLambdaA : () -> Unit {
    override fun invoke() {
    }
}
