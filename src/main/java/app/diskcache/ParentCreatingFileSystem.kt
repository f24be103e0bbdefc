/*
 * Wraps another okio FileSystem and forwards its operations to it. Directory listings come back
 * sorted, and missing parent directories are created before a file is opened with sink. The other
 * calls pass straight through, so their behavior and errors come from the delegate.
 */
package app.diskcache

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source

class ParentCreatingFileSystem(delegate: FileSystem) : FileSystem() {
    val delegate: FileSystem = delegate

    override fun appendingSink(file: Path, mustExist: Boolean): Sink = delegate.appendingSink(file, mustExist)
    override fun atomicMove(source: Path, target: Path) = delegate.atomicMove(source, target)
    override fun createDirectory(dir: Path, mustCreate: Boolean) = delegate.createDirectory(dir, mustCreate)
    override fun delete(path: Path, mustExist: Boolean) = delegate.delete(path, mustExist)
    override fun canonicalize(path: Path): Path = delegate.canonicalize(path)
    /**
     * A directory that cannot be listed still yields null rather than an empty list.
     */
    override fun listOrNull(dir: Path): List<Path>? = delegate.listOrNull(dir)?.sorted()
    override fun openReadWrite(file: Path, mustCreate: Boolean, mustExist: Boolean): FileHandle =
        delegate.openReadWrite(file, mustCreate, mustExist)
    override fun createSymlink(source: Path, target: Path) = delegate.createSymlink(source, target)

    override fun list(dir: Path): List<Path> {
        // The delegate's list is copied into a mutable list before sorting, so the list the
        // delegate returned is never changed.
        val children = delegate.list(dir).map { it }.toMutableList()
        children.sort()
        return children
    }

    override fun metadataOrNull(path: Path): FileMetadata? {
        // Metadata that has a symlink target is rebuilt field by field with the same values.
        // Metadata without one, and a missing path, pass through unchanged.
        return delegate.metadataOrNull(path)?.let { metadata ->
            metadata.symlinkTarget?.let { symlinkTarget ->
                FileMetadata(
                    metadata.isRegularFile,
                    metadata.isDirectory,
                    symlinkTarget,
                    metadata.size,
                    metadata.createdAtMillis,
                    metadata.lastModifiedAtMillis,
                    metadata.lastAccessedAtMillis,
                    metadata.extras
                )
            } ?: metadata
        }
    }

    override fun openReadOnly(file: Path): FileHandle = delegate.openReadOnly(file)

    // Creates any missing parent directories before opening the sink
    override fun sink(file: Path, mustCreate: Boolean): Sink {
        var parentPath = file.parent
        if (parentPath != null) {
            val missingParents = ArrayDeque<Path>()
            while (parentPath != null && !exists(parentPath)) {
                missingParents.addFirst(parentPath)
                parentPath = parentPath.parent
            }
            for (parent in missingParents) {
                delegate.createDirectory(parent)
            }
        }
        return delegate.sink(file, mustCreate)
    }

    override fun source(file: Path): Source = delegate.source(file)

    fun describe(): String = ParentCreatingFileSystem::class.simpleName + "(" + delegate + ")"
    
    override fun toString(): String = describe()
}
