// The lazy log texts of the session replay's event storage (PersistentStorage).
package cytelin

import java.io.File
import kotlin.jvm.internal.Ref

/** Kind 1 names the file the events were written to. */
internal class PersistedFileMessage(private val file: Ref.ObjectRef<File>, private val kind: Int) : () -> String {
    override fun invoke(): String = "Persisted events to ${file.element.name}"
}

/** Kind 5: writing the events file failed; any other kind: persisting the events failed. */
internal class ThrowableMessage(private val error: Throwable, private val kind: Int) : () -> String {
    override fun invoke(): String =
        when (kind) {
            5 -> "Failed to write events file. Error: ${error.message}"
            else -> "Failed to persist events. Error: ${error.message}"
        }
}
