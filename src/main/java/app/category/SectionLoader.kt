/*
 * Chooses a container page's loader from viewAllType by exact string match. The two named sections
 * launch in the view model's scope, and any other value loads page 0.
 */
package app.category

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SectionLoader(
    private val viewModel: ContainerPageViewModel
) {
    fun load() {
        when (viewModel.viewAllType) {
            "CONTINUE_WATCHING" -> viewModel.viewModelScope.launch { ContinueWatchingLoader(viewModel).load() }
            "RECOMMENDATIONS" -> viewModel.viewModelScope.launch { RecommendationsLoader(viewModel).load() }
            else -> viewModel.loadPage(0)
        }
    }
}
