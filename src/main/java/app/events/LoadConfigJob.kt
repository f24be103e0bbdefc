/*
 * Invoking suspends while the repository's processor loads configuration, returning its result.
 */
package app.events

class LoadConfigJob(
		private val repository: EventsRepository
) {

	suspend operator fun invoke() = repository.processor.loadConfig()

}
