// filter.FilterMapper: the catch action of app.prefs.store.SessionPreferences' preference flows (one class for its
// eight flows, kind numbering them), catch { emit(emptyPreferences()) } as app.prefs.store.PreferencesRepository's
// flows have it.
package filter

import androidx.datastore.preferences.core.emptyPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class FilterMapper(kind: Int, completion: Continuation<*>?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /** A read failure gives empty preferences, so the flow reads its default instead of failing. */
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) = collector.emit(emptyPreferences())
}
