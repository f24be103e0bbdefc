/*
 * A second singleton no-op () -> Unit; invoking it changes nothing.
 */
package app.details.ui

internal object EmptyLambdaB : () -> Unit {
    override fun invoke() {
    }
}
