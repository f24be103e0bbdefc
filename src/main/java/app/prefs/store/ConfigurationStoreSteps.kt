// The suspend steps ApplicationConfigRepository hands to runBlocking and DataStore.updateData
// (the first snapshot read, and the transform that stores a given configuration).
package app.prefs.store

import app1001.common.domain.model.cms.ApplicationConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DataLoadContinuation(
    private val store: ApplicationConfigRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = dataLoadContinuation(store)
}

class ConfigurationPassthrough(
    private val configuration: ApplicationConfiguration,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(current: Any?): Any? = configurationPassthrough(configuration)
}
