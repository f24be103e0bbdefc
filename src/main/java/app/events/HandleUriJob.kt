/*
 * Defers handing one Uri to the repository's processor until invoked.
 */
package app.events

import android.net.Uri

class HandleUriJob(
		private val repository: EventsRepository,
		private val uri: Uri
) {

	suspend operator fun invoke() {
		repository.processor.handleUri(uri)
	}

}
