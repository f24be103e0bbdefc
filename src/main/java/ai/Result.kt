// ai.Result: kotlin.Result (boxed form) under a readable alias name: unboxing and exceptionOrNull for Java callers (see ai.n_2).
package ai

object Result {
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = n_2.a(value)

    @JvmStatic
    fun box(value: Any?): Any = n_2.box(value)

    @JvmStatic
    fun unbox(boxed: Any?): Any? = n_2.unbox(boxed)
}
