/*
 * Creates a new JvmBuiltInsImpl on every call, as a no-argument factory.
 */
package builtins

internal object BuiltInsFactory : () -> JvmBuiltInsImpl {
    override fun invoke() = JvmBuiltInsImpl()
}
