// app.ui3.ComposableLambdaFactory: androidx.compose.runtime.internal.composableLambda (the remembered, tracked
// ComposableLambda of a group key, as the Compose compiler emits it) under a renamed name.
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdaFactory {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}
