/*
 * Returns a value derived from a state holder, with kind choosing how source.value is cast and
 * wrapped. A held value of a different type makes the cast throw ClassCastException.
 */
package app.ui.lazy

import app1001.common.domain.model.AuthState
import e0.k0_2
import w0.m3_2
import o1.a

class ProviderLambda(
    val source: m3_2<*>,
    val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> c0.j_2(source.value as (Any) -> Any)
        1 -> d0.k_2(source.value as (Any) -> Any)
        2 -> (source.value as () -> k0_2).invoke()
        3 -> invokeBoolean()
        4 -> o1.c_2(getLongValue())
        5 -> o1.c_2(getLongValue())
        6 -> source.value as s0.i_2
        // Returns the list from index 5 onward: a list of exactly 5 gives an empty list, and a
        // shorter one throws IndexOutOfBoundsException.
        7 -> {
            val moreMenu = main.moreMenu
            (source.value as List<*>).subList(5, (source.value as List<*>).size)
        }
        8 -> invokeBoolean()
        9 -> sc.i_2.N((source.value as i8.f_2).f.getCode())
        10 -> pc.k_2.X(source).g
        11 -> invokeBoolean()
        else -> invokeBoolean()
    }

    /**
     * Kinds 3 and 11, and any unknown kind, read a Boolean directly; kind 8 reads isLoggedIn from
     * an AuthState.
     */
    fun invokeBoolean(): Boolean = when (kind) {
        3 -> source.value as Boolean
        8 -> {
            val moreMenu = main.moreMenu
            (source.value as AuthState).isLoggedIn()
        }
        11 -> source.value as Boolean
        else -> source.value as Boolean
    }

    fun getLongValue(): Long = when (kind) {
        4 -> (source.value as o1.c_2).a
        else -> {
            val defaultFontFamily = n0.i0_2.a
            (source.value as o1.c_2).a
        }
    }
}
