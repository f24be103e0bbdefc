/*
 * Zero-argument callback that does nothing; INSTANCE is one shared object of it.
 */
package app.screens.auth

class EmptyAction1 : () -> Unit {
    override fun invoke() {}

    companion object {
        val INSTANCE = EmptyAction1()
    }
}
