/*
 * Passes the flow from host's a_2, read as a0.l_2, to hl.g1_2.j along with an a0.f_2 built over a
 * new z_2 and host.
 */
package sheet

import a0.a_2

suspend fun observeSheetState(host: b3_2) {
    val ref = kotlin.jvm.internal.z_2()
    val flow = (host.a_2 as a0.l_2).a_2
    hl.g1_2.j(flow, a0.f_2(5, ref, host))
}
