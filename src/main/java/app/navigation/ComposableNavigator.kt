/*
 * Registered under the name "composable" through w0_2. It creates d_2 destinations bound to itself
 * and b_2.a, passes each navigated entry to state.f in list order, and pops through state.d with
 * the savedState flag.
 */
package app.navigation

import l5.l0_2
import l5.l_2
import l5.v0_2
import l5.w0_2
import l5.x0_2
import l5.d
import l5.f
import app.navigation.b_2
import app.navigation.d_2

@w0_2("composable")
class ComposableNavigator : x0_2<d_2>() {
    override fun createDestination(): d_2 = d_2(
        this,
        b_2.a,
    )

    override fun navigate(
        entries: List<l_2>,
        options: l0_2?,
        extras: v0_2?,
    ) =
        entries.forEach { entry ->
            state.f(entry)
        }


    override fun popBackStack(popUpTo: l_2, savedState: Boolean) {
        state.d(popUpTo, savedState)
    }
}
