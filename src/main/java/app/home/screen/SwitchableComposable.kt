/*
 * Captures the arguments of one composable call and replays that call when invoked with a Composer
 * and an Int. The constructor with a title and a Function0 fixes kind 0, which calls
 * NavigationMenuItem. The constructor with a List and a Function1 fixes kind 1, which calls
 * DetailsComposables.DetailsList. param and block carry the String or List and the callback, and
 * invoke casts them back to their types.
 */
package app.home.screen

import app.ui.DetailsComposables
import app.coroutines.selects.f0_2
import i1.Modifier
import kotlin.jvm.internal.Lambda
import w0.Composer

/**
 * Composable content that calls one of two composables, chosen by [kind].
 */


class SwitchableComposable private constructor(
    val kind: Int,
    val modifier: Modifier?,
    val param: Any?,
    val value: Int,
    val block: Function<*>?,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    constructor(
        modifier: Modifier?,
        items: List<*>?,
        value: Int,
        onItem: Function1<*, *>?,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(1, modifier, items, value, onItem, changedFlags, defaultFlags)

    constructor(
        title: String?,
        value: Int,
        onClick: Function0<*>?,
        modifier: Modifier?,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0, modifier, title, value, onClick, changedFlags, defaultFlags)

    /**
     * p2 is ignored. On every call changedFlags is OR-ed with 1 and passed through f0_2.c1, so 6
     * becomes 7, while defaultFlags is passed as stored.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> NavigationMenuItem(
                param as String?,
                value,
                block as Function0<*>?,
                modifier,
                p1,
                f0_2.c1(changedFlags or 1),
                defaultFlags
            )
            else -> DetailsComposables.DetailsList(
                modifier,
                param as List<*>?,
                value,
                block as Function1<*, *>?,
                p1,
                f0_2.c1(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
