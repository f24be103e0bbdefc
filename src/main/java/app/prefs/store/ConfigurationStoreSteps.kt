// The suspend steps ApplicationConfigRepository hands to runBlocking and DataStore.updateData
// (the first snapshot read, and the transform that stores a given configuration).
package app.prefs.store

import app1001.common.domain.model.cms.ApplicationConfiguration
import kotlinx.coroutines.CoroutineScope

fun dataLoadStep(store: ApplicationConfigRepository): suspend CoroutineScope.() -> Any? =
    { dataLoadContinuation(store) }

fun passthroughStep(configuration: ApplicationConfiguration): suspend (Any?) -> Any? =
    { configurationPassthrough(configuration) }
