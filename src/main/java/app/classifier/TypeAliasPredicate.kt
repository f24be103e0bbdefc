/*
 * Returns true only when the descriptor from u0().b() is an a1_2 whose h_3() result is a z0_2.
 */
package app.classifier

import dj.a1_2
import dj.z0_2
import sk.m1_2
import dj.h_3
import sk.b
import sk.u0

object TypeAliasPredicate : Function1<m1_2, Boolean> {
    override fun invoke(it: m1_2): Boolean {
        val descriptor = it.u0().b()
        return descriptor is a1_2 && (descriptor as a1_2).h_3() is z0_2
    }
}
