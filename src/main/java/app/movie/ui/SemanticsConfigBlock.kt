package app.movie.ui

import kotlin.jvm.internal.Lambda

/** Semantics setup (mode 0) or an empty-value check (other modes). */
class SemanticsConfigBlock(owner: o0.c6?, @JvmField val mode: Int) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                val receiver = arg as m2.v_2
                // Sets a semantics property and registers an accessibility action on the receiver.
                m2.q_2.k.a(receiver, m2.e_2())
                val action = o0.x5_2(null, 0)
                val actionKey = m2.i_2.t
                val accessibilityAction = m2.a(null, action)
                (receiver as m2.j_2).e(actionKey, accessibilityAction)
                return Unit
            }
            else -> return (arg as o0.i3).a == null
        }
    }
}
