/*
 * A shared singleton no-op, usable wherever a () -> Unit handler is required.
 */
package app.contentdetail.ui2

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
