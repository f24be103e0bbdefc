package app.content2

import app.auth.ContentRepository
import kotlinx.coroutines.flow.flow

class PageLoadFlow(
    private val repository: ContentRepository
) {
    /**
     * Cold flow: each collection triggers a new fetchPageConfig call and emits its single result.
     */
    operator fun invoke(pageId: String, setting: String) = flow {
        emit(repository.fetchPageConfig(pageId, setting))
    }
}
