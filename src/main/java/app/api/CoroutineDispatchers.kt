// app.api.CoroutineDispatchers: kotlinx.coroutines.CoroutineDispatcher under the name AuthRepository gives it (the component passes Dispatchers.IO).
package app.api

typealias CoroutineDispatchers = kotlinx.coroutines.CoroutineDispatcher
