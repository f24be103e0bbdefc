/*
 * Function that ignores its o2.e0_2 argument; INSTANCE is the shared copy.
 */
package app.movie.ui

class NoOpLambda : Function1<o2.e0_2?, Unit> {

    override fun invoke(target: o2.e0_2?) = Unit

    companion object {
        @JvmField
        val INSTANCE = NoOpLambda()
    }
}
