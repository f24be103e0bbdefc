/*
 * Collects a flow derived from the pager's current page into a ProgramDateCollector, passing state
 * before context.
 */
package app.cyneren.ui

import w0.m3_2

suspend fun collectPagerSnapshot(pagerState: c0.f0_2, state: m3_2<*>, context: ui.g_2) {
    sc.i_2.X { pagerState.currentPage }.collect(ProgramDateCollector(state, context))
}
