package snackbar

import androidx.annotation.StringRes
import android.content.res.Resources
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * One message waiting for the snackbar: a text, or a string resource read when it is shown.
 */
data class SnackbarMessage(val id: Long, val text: String? = null, @StringRes val messageId: Int = 0) {
    fun resolve(resources: Resources): String = text ?: resources.getString(messageId)
}

/**
 * The queue of snackbar messages of the app: screens add messages, the navigator (app.auth.otp.AppNavigator)
 * collects [messages], shows the first one in the scaffold's snackbar host and then marks it shown.
 */
class SnackbarManager {
    private val nextId = AtomicLong()

    val messages: MutableStateFlow<List<SnackbarMessage>> = MutableStateFlow(emptyList())

    fun showMessage(text: String) {
        messages.update { it + SnackbarMessage(nextId.incrementAndGet(), text = text) }
    }

    fun showMessage(@StringRes messageId: Int) {
        messages.update { it + SnackbarMessage(nextId.incrementAndGet(), messageId = messageId) }
    }

    fun setMessageShown(id: Long) {
        messages.update { queue -> queue.filterNot { it.id == id } }
    }
}
