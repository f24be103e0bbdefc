/*
 * Reloads a category from offset 0 by launching CategoryPagesLoader in the view model's scope.
 */
package app.category

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CategoryRefresh(
    private val viewModel: CategoryViewModel
) {
    fun refresh() {
        viewModel.viewModelScope.launch { CategoryPagesLoader(viewModel, 0).load() }
    }
}
