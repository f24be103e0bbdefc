// runtime.Result: kotlin.Result (boxed form) under an invented readable package: unboxing and exceptionOrNull for Java callers (see ai.n_2).
package runtime

import ai.n_2

object Result {
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = n_2.a(value)

    @JvmStatic
    fun box(value: Any?): Any = n_2.box(value)

    @JvmStatic
    fun unbox(boxed: Any?): Any? = n_2.unbox(boxed)
}
