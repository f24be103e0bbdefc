// e1.b_2: androidx.compose.runtime.internal.ComposableLambdaImpl (a composable lambda with its group key) under its obfuscated name; each one hands on to a real ComposableLambdaImpl.
package e1

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda: key is its restart group key, block the lambda it runs, tracked whether
 * it records its reads. Equal wrappers share one real lambda instance, so composer change checks
 * see a remembered lambda as unchanged.
 */
class b_2 private constructor(private val lambda: ComposableLambda) : ComposableLambda by lambda {

    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block))

    override fun equals(other: Any?): Boolean = other is b_2 && other.lambda === lambda

    override fun hashCode(): Int = lambda.hashCode()

    override fun toString(): String = lambda.toString()

    companion object {
        /** Wraps a lambda that the runtime created and remembers. */
        @JvmStatic
        fun of(lambda: ComposableLambda): b_2 = b_2(lambda)
    }
}
