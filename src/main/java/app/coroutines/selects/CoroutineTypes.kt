// app.coroutines.selects CoroutineScope, e0_2, d2_2, ThreadContextElement, n0_2 (Dispatchers), a1_2 (GlobalScope): kotlinx.coroutines under invented and obfuscated names.
package app.coroutines.selects

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

typealias e0_2 = kotlinx.coroutines.CoroutineScope

typealias d2_2 = kotlinx.coroutines.Job

typealias ThreadContextElement<S> = kotlinx.coroutines.ThreadContextElement<S>

/** kotlinx.coroutines.Dispatchers: a = Default, b = Unconfined, c = IO. */
object n0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.Unconfined

    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}

/** kotlinx.coroutines.GlobalScope. */
@OptIn(DelicateCoroutinesApi::class)
object a1_2 {
    @JvmField
    val a: kotlinx.coroutines.CoroutineScope = GlobalScope
}
