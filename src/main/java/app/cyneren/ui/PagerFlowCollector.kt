/*
 * Collects a flow built from the pager's current page into a ProgramDateCollector bound to context
 * and state.
 */
package app.cyneren.ui

import com.google.accompanist.pager.PagerState
import w0.m3_2

suspend fun collectPagerFlow(pagerState: PagerState, context: ui.g_2, state: m3_2<*>) {
    sc.i_2.X { pagerState.currentPage }.collect(ProgramDateCollector(context, state))
}
