// cytelin.PersistentStorageContract: what the session replay's event storage (PersistentStorage) offers.
package cytelin

internal interface PersistentStorageContract {
    /** Appends [data] to the current events file. */
    fun persist(data: ReplayEvent)

    /** The stored events of the file [uri], or null when there is no such file. */
    fun readEntries(uri: String): ArrayList<String>?
}
