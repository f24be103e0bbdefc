/*
 * A function object that does nothing, for use wherever a () -> Unit callback is needed.
 */
package subscription.manage

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
