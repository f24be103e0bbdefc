package app.diskcache;

import kotlinx.coroutines.CoroutineDispatcher;

import okio.FileSystem;
import okio.Path;

/**
 * Cache whose entries are kept by a {@link Journal} in the given directory.
 */
public final class JournaledCache implements Cache {

    public final Journal journal;

    public final FileSystem fileSystem;

    /**
     * @param maxSize    the maximum number of bytes the journal may use
     * @param directory  the directory that holds the cache files
     * @param io         the dispatcher for the file work
     */
    public JournaledCache(long maxSize, Path directory, FileSystem fileSystem, CoroutineDispatcher io) {
        this.fileSystem = fileSystem;

        // Journal takes its arguments in a different order from this constructor: fileSystem,
        // directory, io, maxSize.
        this.journal = new Journal(fileSystem, directory, io, maxSize);
    }

}
