/*
 * Function reference object whose invoke returns the iterator of the sequence it is given.
 */
package app.dispatch3

import kotlin.jvm.internal.FunctionReferenceImpl

object IteratorFunction : FunctionReferenceImpl(1, Sequence::class.java, "iterator", "iterator()Ljava/util/Iterator;", 0),
    Function1<Sequence<*>, Any?> {
    override fun invoke(p0: Sequence<*>): Iterator<*> {
        return p0.iterator()
    }
}
