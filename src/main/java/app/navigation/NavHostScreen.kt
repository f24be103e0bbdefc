/*
 * Calls i_2.y with the stored controller, graph, modifier and defaults, and with bit 0 of changed
 * set. Every kind makes this same call.
 */
package app.navigation

import i1.Modifier

import kotlin.jvm.internal.Lambda

import l5.f0_2
import l5.i0_2

import app.navigation.i_2

import w0.Composer

// restarts the nav host composable
class NavHostScreen(
    val navController: i0_2,
    val graph: f0_2,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            // For changed 4 the call receives 5, and an odd value passes through unchanged.
            0 -> i_2.y(navController, graph, modifier, composer, changed or 1, defaults)
            1 -> i_2.y(navController, graph, modifier, composer, changed or 1, defaults)
            else -> i_2.y(navController, graph, modifier, composer, changed or 1, defaults)
        }
    }
}
