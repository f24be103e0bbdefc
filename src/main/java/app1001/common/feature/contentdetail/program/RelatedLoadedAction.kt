package app1001.common.feature.contentdetail.program

import app.programdetails.ProgramDetailsViewModel
import app.programdetails.ProgramDetailsViewState
import app1001.common.domain.model.cms.Page
import kotlinx.coroutines.flow.update

/** Puts the related page into the view state (mask 30 replaces only the page); none leaves it. */
class RelatedLoadedAction(
    private val viewModel: ProgramDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(related: Any?) {
        val page = related as Page? ?: return
        viewModel.viewState.update { ProgramDetailsViewState.copy(it, page, false, false, null, null, 30) }
    }
}
