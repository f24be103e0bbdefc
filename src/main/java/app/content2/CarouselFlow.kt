/*
 * Exposes a carousel load as a cold flow that fetches anew on each collection.
 */
package app.content2

import app.auth.ContentRepository
import kotlinx.coroutines.flow.flow

class CarouselFlow(
    private val repository: ContentRepository
) {
    operator fun invoke(id: String) = flow {
        emit(repository.loadCarousel(id))
    }
}
