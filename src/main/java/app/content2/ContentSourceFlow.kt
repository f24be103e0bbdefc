package app.content2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every collection emits exactly one failure and then completes; src is never read.
 */
internal fun ContentSourceFlow(src: ContentPreviewUseCase): Flow<Result<ContentDetails>> =
    flow<Result<ContentDetails>> {
        // The repository call is not implemented and always fails.
        emit(Result.failure(NotImplementedError()))
    }
