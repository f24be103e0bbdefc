// The titles similar to the show, in the session's language (collected by app/show/detail/ShowDetailViewModel
// .loadShowDetails from AssetLanguageUseCase.observeAssetLanguage); missing from the first commit.
package app.show.detail

import app.movie.ui.AssetResult
import app1001.common.domain.model.cms.Container
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import timber.log.Timber

/** Success puts the similar titles in the page as its one container (the recommendations the tabs read); a failure is logged. */
class AssetLanguageHandler(private val viewModel: ShowDetailViewModel, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        (value as Result<*>).onSuccess { result ->
            val items = (result as AssetResult).items
            if (items.isEmpty()) return@onSuccess
            val container = Container(viewModel.page.title, Container.Template.Grid(Container.ItemType.Portrait), items = items)
            viewModel.uiState.update { it.copy(page = it.page.copy(containerList = listOf(container))) }
        }.onFailure { Timber.d(it) }
    }
}
