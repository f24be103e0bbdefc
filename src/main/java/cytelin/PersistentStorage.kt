/*
 * Appends serialized replay events to files in a private app directory and reads them back as
 * lists of strings, ending each event with a null character. persist serializes events through the
 * replay's packFn, rejects any payload that contains the delimiter, and calls rotateFile to start
 * a new file when the current one would grow past 9MB. File names are built from the session id
 * and a sequence counter. The counter and the current file name are kept in SharedPreferences, so
 * they survive restarts. rotateFile deletes the previous file when readEntries finds it missing or
 * empty.
 */
package cytelin

import android.content.Context
import android.content.SharedPreferences
import com.amplitude.android.sessionreplay.Diagnostics
import com.amplitude.android.sessionreplay.SessionReplay
import kotlin.jvm.internal.Ref
import java.io.File

internal class PersistentStorage(
    private val replay: SessionReplay,
    context: Context,
    private val errorHandler: Logger,
) : PersistentStorageContract {
    private val filePrefix = "replay-sequence"
    /**
     * Compared against the current file length plus the UTF-8 byte size of the incoming payload
     * before each append.
     */
    private val maxFileSize = 9L * 1024 * 1024 // 9MB

    /**
     * Event data delimiter
     *
     * Written after every stored event
     */
    private val delimiter = "\u0000" // null character

    /**
     * The preferences file name works out to amplitude-session-replay-replay-sequence.
     */
    @JvmField val prefs: SharedPreferences =
        context.getSharedPreferences(
            "$PREFS_NAME-$filePrefix",
            Context.MODE_PRIVATE,
        )

    private val directory: File = context.getDir("amplitude-session-replay", Context.MODE_PRIVATE)

    private val sequenceKey = "replay-storage-current-sequence-id"
    /**
     * Restored from prefs. On first run it starts at 0, and that 0 is stored at once. prefs must
     * be declared above this line, because this initializer reads it.
     */
    private var sequenceId: Int =
        prefs.getString(sequenceKey, null)
            ?.toInt()
            ?: 0.also { putPreference(sequenceKey, it.toString()) }

    override fun persist(data: ReplayEvent) {
        val dataList = listOf(data)
        // If no current file is stored, rotation creates a name before anything is written.
        val fileUri = prefs.getString(FILE_URI_KEY, null) ?: rotateFile()

        try {
            var eventSize = 0L
            // Rejected events map to null and are dropped by filterNotNull, so the remaining
            // events are still written.
            val serializedEvents =
                dataList.map { event ->
                    val payload = if (event is ReplayEvent) replay.packFn.invoke(event) else null
                    if (payload == null) {
                        errorHandler.error("Failed to serialize data")
                        null
                    } else {
                        if (!payload.contains(delimiter)) {
                            // Size in UTF-8 bytes, the same unit as file length, so "é" counts as
                            // 2. If encoding throws, -1 is added instead.
                            val mark =
                                try {
                                    payload.toByteArray(Charsets.UTF_8).size.toLong()
                                } catch (e: Throwable) {
                                    -1L
                                }
                            eventSize += mark
                            errorHandler.infoLazy(SnapshotLogMessage(mark, 2))
                            payload
                        } else {
                            errorHandler.error("Data contains delimiter, rejecting data")
                            Diagnostics.trackError("DelimiterInData", "PersistentStorage")
                            null
                        }
                    }
                }.filterNotNull()

            // Each event ends with the delimiter, so events a and b become a␀b␀. If every event
            // was rejected, the string is a lone delimiter, which readEntries drops as an empty
            // entry.
            val serializedData = serializedEvents.joinToString(delimiter, postfix = delimiter)
            // Held in a Ref so that the lazy debug message sees the final file, including one
            // chosen by rotation.
            val file = Ref.ObjectRef<File>()
            file.element = File(directory, fileUri)

            // Example: a file 100 bytes under 9MB plus a 200-byte event goes over the limit, so
            // the event goes to a fresh file. An event larger than 9MB is still written whole to
            // that new file.
            if (file.element.length() + eventSize > maxFileSize) {
                val newFileUri = rotateFile()
                file.element = File(directory, newFileUri)
            }

            // A newly rotated name has no file yet, so the parent directories and the file are
            // created here.
            if (!file.element.exists()) {
                file.element.parentFile?.mkdirs()
                file.element.createNewFile()
            }

            // Write failures go to Diagnostics and are logged apart from serialization failures,
            // which the outer catch handles.
            try {
                file.element.appendText(serializedData)
                errorHandler.debugLazy(PersistedFileMessage(file, 1))
            } catch (e: Throwable) {
                Diagnostics.trackError(e, "PersistentStorage")
                errorHandler.errorLazy(ThrowableMessage(e, 5))
            }
        } catch (e: Throwable) {
            errorHandler.errorLazy(ThrowableMessage(e, 6))
        }
    }

    /**
     * Deletes events storage file
     * @param uri event file URI
     */
    fun deleteFile(uri: String) {
        // Resolved relative to the storage directory, like every file name in this class. A
        // missing file is only logged.
        val file = File(directory, uri)
        if (file.exists()) {
            file.delete()
        } else {
            errorHandler.errorLazy(MessageSupplier(uri, 2))
        }
    }

    fun putPreference(
        key: String,
        value: String,
    ) {
        // apply writes to disk in the background, but the in-memory prefs reflect the new value at
        // once, so later reads in this class see it.
        prefs.edit().putString(key, value).apply()
    }

    /**
     * Example: session 42 with sequenceId 3 gives replay-sequence-42-3 and stores 4 as the next
     * id. The new name is stored first, but the check below still uses the previously read name.
     */
    fun rotateFile(): String {
        val currentFileUri = prefs.getString(FILE_URI_KEY, null)
        val newFileUri = "$filePrefix-${replay.sessionId}-$sequenceId"
        sequenceId++
        putPreference(sequenceKey, sequenceId.toString())
        prefs.edit().putString(FILE_URI_KEY, newFileUri).apply()
        // delete previous file if empty
        if (currentFileUri != null) {
            // A missing old file gives null, which readEntries logs. deleteFile is then called and
            // logs again.
            val existingEvents = readEntries(currentFileUri)
            if (existingEvents == null || existingEvents.isEmpty()) {
                deleteFile(currentFileUri)
            }
        }
        return newFileUri
    }

    override fun readEntries(uri: String): ArrayList<String>? {
        // Returns the non-empty entries in write order: an empty list for an empty file, and null
        // for a missing one.
        val file = File(directory, uri)
        if (!file.exists()) {
            errorHandler.errorLazy(MessageSupplier(uri, 4))
            return null
        }
        val entries =
            file.readText()
                .split(
                    delimiter,
                ).filterTo(ArrayList()) { str ->
                    str.isNotEmpty()
                }
        return entries
    }

    companion object {
        private const val PREFS_NAME = "amplitude-session-replay"
        private const val FILE_URI_KEY = "persistent-storage-current-file-uri"
    }
}
