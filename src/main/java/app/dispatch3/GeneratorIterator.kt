/*
 * Lazily iterates a SequenceGenerator: the first value comes from initialValue, and each later
 * value comes from applying nextValue to the previous one, stopping at the first null. hasNext and
 * next share state and value, so a value computed by hasNext is returned by the following next.
 */
package app.dispatch3

class GeneratorIterator(val sequence: SequenceGenerator) : Iterator<Any> {
    // -2: not started, -1: next value needed, 0: finished, 1: value ready
    var state = -2
    var value: Any? = null

    fun computeNext() {
        value = if (state == -2) {
            (sequence.initialValue as Function0<*>).invoke()
        } else {
            sequence.nextValue.invoke(value!!)
        }
        state = if (value == null) 0 else 1
    }

    override fun next(): Any {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = value as Any
        state = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }
}
