// Sequence built from a seed function and a next-value function, ending at the first null (iterated by GeneratorIterator, app/dispatch3).
package app.dispatch3

class SequenceGenerator(
    val initialValue: () -> Any?,
    val nextValue: (Any) -> Any?,
) : Sequence<Any> {
    override fun iterator(): Iterator<Any> = GeneratorIterator(this)
}
