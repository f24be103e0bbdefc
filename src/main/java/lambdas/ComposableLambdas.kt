// lambdas.ComposableLambdas: androidx.compose.runtime's rememberComposableLambda (e1.c_2.c) under an invented name.
package lambdas

import androidx.compose.runtime.Composer

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): e1.b_2 = e1.c_2.c(key, block, composer)
}
