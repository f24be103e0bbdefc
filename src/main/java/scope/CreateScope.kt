// scope.createScope: the application-wide kotlinx.coroutines CoroutineScope.
package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** A scope that lives as long as the process: one failing child does not cancel the others. */
fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
