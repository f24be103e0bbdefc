/*
 * Returns true when the descriptor reached through u0().b() is either a z0_2 or an a1_2.
 */
package app.classifier

import dj.a1_2
import dj.z0_2
import sk.m1_2
import sk.b
import sk.u0

object ClassOrTypeAliasPredicate : Function1<m1_2, Boolean> {
    override fun invoke(it: m1_2): Boolean {
        val descriptor = it.u0().b()
        return descriptor is z0_2 || descriptor is a1_2
    }
}
