/*
 * Zero-argument callback whose invoke does nothing; INSTANCE is shared.
 */
package app.screens.auth

class EmptyAction4 : () -> Unit {
    override fun invoke() {}

    companion object {
        val INSTANCE = EmptyAction4()
    }
}
