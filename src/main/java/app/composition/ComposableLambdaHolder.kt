// app.composition.ComposableLambdaHolder: androidx.compose.runtime.internal.ComposableLambdaImpl (a composable lambda with its group key) under an invented readable name; each one hands on to a real ComposableLambdaImpl.
package app.composition

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda: key is its restart group key, block the lambda it runs, tracked whether it records its reads. */
class ComposableLambdaHolder private constructor(private val lambda: ComposableLambda) : ComposableLambda by lambda {

    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block))

    override fun equals(other: Any?): Boolean = other is ComposableLambdaHolder && other.lambda === lambda

    override fun hashCode(): Int = lambda.hashCode()

    override fun toString(): String = lambda.toString()
}
