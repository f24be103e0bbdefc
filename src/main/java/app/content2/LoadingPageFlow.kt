/*
 * Cold flow that loads the given page of pageId once per collection and emits it.
 */
package app.content2

import app.auth.ContentRepository
import kotlinx.coroutines.flow.flow

class LoadingPageFlow(
    private val repository: ContentRepository
) {
    operator fun invoke(pageId: String, page: Int) = flow {
        emit(repository.loadPage(pageId, page))
    }
}
