/*
 * Wraps action in a one-argument function: variant 0 runs it and returns Unit, while other
 * variants turn its Number result into a b3.h_2 through xc.d_2.g0 and ai.r_2.c.
 */
package app.movie.ui

import o1.a

class ValueProviderLambda(
    @JvmField val action: () -> Any?,
    @JvmField val variant: Int,
) : Function1<Any?, Any?> {

    override fun invoke(target: Any?): Any? {
        return when (variant) {
            0 -> {
                (target as o1.c_2).a
                action()
                Unit
            }

            else -> {
                target as b3.b_2?
                val value = ai.r_2.c(xc.d_2.g0((action() as Number).toFloat()), 0)
                b3.h_2(value)
            }
        }
    }
}
