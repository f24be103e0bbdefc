/*
 * Returns the tab state it was built with on each call.
 */
package app.search.state

import k8.ModuleViewState

class TabItemGetter(
    val tab: ModuleViewState,
    val tabIndex: Int
) : () -> ModuleViewState {
    override fun invoke(): ModuleViewState {
        return tab
    }
}
