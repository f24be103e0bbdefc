// app.composition.ComposableLambdaFactory: androidx.compose.runtime.internal.ComposableLambdaKt (the marker the composable-singleton holders read, as e1.c_2.a) under an invented readable name.
package app.composition

object ComposableLambdaFactory {
    /** Read by the composable-singleton holders before they build their lambdas. */
    @JvmField
    val DEFAULT: Any = e1.c_2.a
}
