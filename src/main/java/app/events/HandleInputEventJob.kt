/*
 * Carries one input event and its Uri to the repository's processor when invoked.
 */
package app.events

import android.net.Uri
import android.view.InputEvent

class HandleInputEventJob(
		private val repository: EventsRepository,
		private val uri: Uri,
		private val event: InputEvent
) {

	suspend operator fun invoke() {
		repository.processor.handleInputEvent(uri, event)
	}

}
