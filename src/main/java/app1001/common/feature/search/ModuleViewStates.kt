// Builders of a search tab's state k8.ModuleViewState (used by app.search.state.SearchEventHandler).
package app1001.common.feature.search

import androidx.annotation.StringRes
import k8.ModuleViewState

object ModuleViewStates {
    /** An empty tab titled [title]. */
    fun withTitle(@StringRes title: Int): ModuleViewState = ModuleViewState(title = title)
}
