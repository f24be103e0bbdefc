package app.content2

import kotlinx.coroutines.flow.Flow
import app1001.common.domain.model.Asset
import kotlinx.coroutines.flow.flow

/**
 * Every collection emits one failure; src, key and variant are all ignored.
 */
internal fun EmptyResultFlow(src: domain.SubscriptionStore,key:String,variant:Int): Flow<Result<Asset>> =
    flow<Result<Asset>> {
        // The repository call is not implemented and always fails.
        emit(Result.failure(NotImplementedError()))
    }
