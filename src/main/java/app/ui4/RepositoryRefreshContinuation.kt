/*
 * Suspending lambda that ignores its CoroutineScope argument and only awaits repository.refresh().
 */
package app.ui4

import app.textinput.UpdateRepository
import kotlinx.coroutines.CoroutineScope

class RepositoryRefreshContinuation(
  val repository: UpdateRepository,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    repository.refresh()
  }
}
