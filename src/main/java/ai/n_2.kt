// ai.n_2: kotlin.Result (boxed form) under its obfuscated name: boxing, unboxing and exceptionOrNull for Java callers.
package ai

object n_2 {
    /** Result.exceptionOrNull of a result value (an unboxed value, or a boxed Result from [unbox]). */
    @JvmStatic
    fun a(value: Any?): Throwable? =
        if (value is kotlin.Result<*>) value.exceptionOrNull() else kotlin.Result.success(value).exceptionOrNull()

    /** Boxes a result value (as a suspend call returns it) into a kotlin.Result object. */
    @JvmStatic
    fun box(value: Any?): Any = kotlin.Result.success(value)

    /** The success value of a boxed kotlin.Result; a failed Result is handed back as is, for [a]. */
    @JvmStatic
    fun unbox(boxed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val result = boxed as kotlin.Result<Any?>
        return result.getOrElse { return boxed }
    }
}
