/*
 * Works like ComposableNavigator but under the name "dialog". It creates f_2 destinations with
 * c_2.a and adds entries through state.e rather than state.f. Popping goes through the same
 * state.d call.
 */
package app.navigation

import l5.l0_2
import l5.l_2
import l5.v0_2
import l5.w0_2
import l5.x0_2
import l5.d
import l5.e
import app.navigation.c_2
import app.navigation.f_2

@w0_2("dialog")
class DialogNavigator : x0_2<f_2>() {
    override fun createDestination(): f_2 = f_2(
        this,
        c_2.a,
    )

    override fun navigate(
        entries: List<l_2>,
        options: l0_2?,
        extras: v0_2?,
    ) =
        entries.forEach { entry ->
            state.e(entry)
        }


    override fun popBackStack(popUpTo: l_2, savedState: Boolean) {
        state.d(popUpTo, savedState)
    }
}
