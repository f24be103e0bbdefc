package app.content2

import app.auth.AssetRepository
import kotlinx.coroutines.flow.flow

class PageLoadFlow(
    private val repository: AssetRepository
) {
    /**
     * Cold flow: each collection loads the titles similar to [pageId] in the language [setting] anew and emits
     * its single result.
     */
    operator fun invoke(pageId: String, setting: String) = flow {
        emit(repository.loadCarouselAssets(pageId, setting))
    }
}
