/*
 * Runs one of five storage housekeeping jobs as a coroutine body, chosen by kind, acting on the
 * object held in target. Kind 0 measures the storage directory and, when it is over the limit,
 * deletes groups of files that share a name prefix. Kind 1 logs a timed report of reflection
 * lookups. Kinds 2 and 3 rotate the current storage file, and kind 2 also clears the replay's
 * active flag. Any other kind fills the uploader's pending file list. The suppressions let the
 * code reach members that normal visibility rules would hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cytelin

import com.amplitude.android.sessionreplay.SessionReplay
import java.io.File
import java.io.FileNotFoundException
import java.util.LinkedHashMap
import java.util.LinkedList
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope

// One suspend block for several storage jobs: kind picks the body, target is the captured receiver.
class NorlaVoCoroutine(
    @JvmField val target: Any,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The coroutine machinery calls this to get a fresh copy bound to completion; value is ignored
     * and target and kind carry over unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NorlaVoCoroutine(target, completion as Continuation<Any?>, kind)
    }

    /**
     * No branch suspends, so result is ignored and every path returns Unit once its body finishes.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val plugin: SessionReplay = target as SessionReplay
                val files = LinkedList<File>()
                val rootDir: File = plugin.storage.storageDirectory
                var size: Long = 0
                // Total size depends on the path: a missing directory counts as 0, a plain file
                // counts as its own length, and a directory has its file lengths summed across all
                // levels.
                if (!rootDir.exists()) {
                    size = 0L
                } else if (!rootDir.isDirectory) {
                    size = (rootDir.length())
                } else {
                    files.add(rootDir)
                    size = 0L
                    // The LinkedList serves as a first-in first-out queue, giving a breadth-first
                    // walk: directories are queued and file lengths are added, so root/a (10
                    // bytes) plus root/sub/b (5 bytes) totals 15.
                    while (files.isNotEmpty()) {
                        val currentFile: File = files.removeAt(0)
                        if (currentFile.exists()) {
                            // listFiles can return null, and a null or empty listing adds nothing.
                            val filesList: Array<File>? = currentFile.listFiles()
                            if (filesList != null && filesList.isNotEmpty()) {
                                for (file in filesList) {
                                    if (file.isDirectory) {
                                        files.add(file)
                                    } else {
                                        size += file.length()
                                    }
                                }
                            }
                        }
                    }
                }
                if (size > plugin.storageLimitBytes) {
                    val folderNames = ArrayDeque<String>()
                    val filesMap: MutableMap<String, ArrayList<String>> = LinkedHashMap<String, ArrayList<String>>()
                    val directory = plugin.storage.storageDirectory
                    val sessionsList: Array<File>? = directory.listFiles()
                    val list = if (sessionsList != null) ArrayList<String>(sessionsList.size).apply {
                        for (file in sessionsList) {
                            add(file.name)
                        }
                    }
                    else emptyList()
                    // Files are grouped by the text before their first '-', so names "s1-0" and
                    // "s1-1" both go under "s1".
                    for (session in list) {
                        val folderName = session.substring(0, session.indexOf('-'))
                        // The lambda runs only the first time a prefix is seen, so folderNames
                        // holds each prefix once, in listFiles order.
                        val currentList = filesMap.getOrPut(folderName, { ArrayList<String>().also { folderNames.addLast(folderName) } })
                        currentList.add(session)
                    }
                    // Whole groups are removed front to back until the tally drops to the limit or
                    // below. Because the loop stops when one group is left, the last group is
                    // never deleted, even if it is still over the limit.
                    while (folderNames.size > 1 && size > plugin.storageLimitBytes) {
                        val folderName = folderNames.removeFirst()
                        plugin.norlaVoLogger.warn("Storage limit reached, removing storage of $folderName")
                        filesMap[folderName]?.forEach { file ->
                            try {
                                val fileLen = plugin.storage.fileSize(file)
                                // Only a positive fileSize result is subtracted, so a result of
                                // zero or below leaves the tally unchanged.
                                if (fileLen > 0) {
                                    size -= fileLen
                                }
                                plugin.storage.deleteFile(file)
                            } catch (e: Throwable) {
                                // A failure on one file is logged and the rest of the group is
                                // still processed. If deleteFile threw after its size was
                                // subtracted, the tally stays reduced.
                                plugin.norlaVoLogger.errorLazy { "Failed to delete file\nError: $e" }
                            }
                        }
                    }
                }
            }
            1 -> {
                val logger = (target as SessionReplay).norlaVoLogger
                // The report is built and logged only when this flag's value is true.
                if (LazyProviders.lazyHandler.value) {
                    // The elapsed time covers reading every provider value between this mark and
                    // reportingUtilsTime.
                    val timeMark = TimeSource.Monotonic.markNow()
                    val rootViewOwner = "Root Owner class: " + LazyProviders.lazyBitmapPool.value
                    val getRootMethod = "getRoot Method: " + LazyProviders.lazyLayoutCache.value
                    val layoutNodeClass = "LayoutNode class: " + LazyProviders.lazyViewCache.value
                    val composeCanvasClass = "ComposeCanvas class: " + LazyProviders.lazyNodeCache.value
                    val layoutNodeChildrenField = "LayoutNode children Field: " + LazyProviders.lazyDispatcher.value
                    val layoutNodeChildrenMethod = "LayoutNode children Method: " + LazyProviders.lazyScope.value
                    val layoutNodeMeasurePolicy = "LayoutNode measure policy: " + LazyProviders.lazyTextStyle.value
                    val nodeChainClass = "NodeChain class: " + LazyProviders.lazyRenderer.value
                    val headNodeField = "NodeChain head field: " + LazyProviders.lazyImageLoader.value
                    val nodesField = "LayoutNode nodes field: " + LazyProviders.lazyInspector.value
                    val currentField = "Node chain current field: " + LazyProviders.lazyClock.value
                    val modifierNodeChildField = "Modifier.Node child field: " + LazyProviders.lazyPreview.value
                    val modifierNodeKindSetField = "Modifier.Node kindSet field: " + LazyProviders.lazyReflectField.value
                    val modifierNodeCoordinatorMethod = "Modifier.Node coordinator method: " + LazyProviders.lazyCoordinatorMethod.value
                    val backwardsCompatNodeClass = "BackwardsCompatNode class: " + LazyProviders.lazyMeasureCache.value
                    val backwardsCompatNodeElementField = "BackwardsCompatNode.Element field: " + LazyProviders.lazyTransformCache.value
                    val ownedLayerDrawMethod = "Owned layer draw: " + LazyProviders.lazyOwnedLayerDraw.value
                    val reflectionUtilsTime = "Reflection utils time: " + timeMark.elapsedNow()
                    val message = "Reflection utils\n" +
                            rootViewOwner + '\n' +
                            getRootMethod + '\n' +
                            layoutNodeClass + '\n' +
                            composeCanvasClass + '\n' +
                            layoutNodeChildrenField + '\n' +
                            layoutNodeChildrenMethod + '\n' +
                            layoutNodeMeasurePolicy + '\n' +
                            nodeChainClass + '\n' +
                            headNodeField + '\n' +
                            nodesField + '\n' +
                            currentField + '\n' +
                            modifierNodeChildField + '\n' +
                            modifierNodeKindSetField + '\n' +
                            modifierNodeCoordinatorMethod + '\n' +
                            backwardsCompatNodeClass + '\n' +
                            backwardsCompatNodeElementField + '\n' +
                            ownedLayerDrawMethod + '\n' +
                            reflectionUtilsTime
                    // The message is already built, so the lazy lambda only defers emitting it.
                    logger.debugLazy { message }
                }
            }
            2 -> {
                val plugin: SessionReplay = target as SessionReplay
                // The file is rotated first, and the active flag is cleared only after rotateFile
                // returns.
                plugin.storage.rotateFile()
                // Other code that locks the same replayState object sees the flag change
                // atomically.
                synchronized(plugin.replayState) {
                    plugin.replayState.active = false
                }
            }
            3 -> {
                val plugin: SessionReplay = target as SessionReplay
                plugin.storage.rotateFile()
            }
            else -> {
                val plugin: SessionUploader = target as SessionUploader
                try {
                    // The uploader's config must be a PersistentStorage, or this cast throws a
                    // ClassCastException, which the catch below does not handle.
                    val config = plugin.config as PersistentStorage
                    val currentFileName: String? = config.prefs.getString("persistent-storage-current-file-uri", null)
                    val allSessionFiles: Array<File>? = config.storageDirectory.listFiles()
                    var files: List<String> = allSessionFiles?.map { it.name } ?: emptyList()
                    // The current file is left out, so with files "a" and "b" and current "b", the
                    // pending list is ["a"].
                    files = files.filter { it != currentFileName }
                    if (files.isEmpty()) {
                        files = if (currentFileName == null) {
                            emptyList()
                        } else {
                            val bytes: Long = config.fileSize(currentFileName)
                            // With no other files, the current file is offered only if fileSize
                            // returns 0 or more, and it is rotated first. For example, only "b"
                            // gives ["b"], while a negative size gives an empty list.
                            if (bytes < 0L) {
                                emptyList<String>()
                            } else {
                                config.rotateFile()
                                listOf(currentFileName)
                            }
                        }
                    }
                    // This assignment is reached only when no FileNotFoundException was thrown
                    // above.
                    plugin.pendingData = files
                } catch (e: FileNotFoundException) {
                    // The exception is logged only when it has a message, and pendingData then
                    // keeps its previous value.
                    e.message?.let {
                        plugin.logger.errorLazy { it }
                    }
                }
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Builds a new instance bound to p2 and runs the body at once on the caller's thread,
        // passing a successful Unit as the resumed result.
        return NorlaVoCoroutine(target, p2 as Continuation<Any?>, kind).invokeSuspend(Result.success(Unit))
    }
}
