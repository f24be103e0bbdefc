/*
 * Packs many small zero-argument functions into one Function0. The constructor stores a payload
 * and an integer kind, and each call to invoke casts the payload to the type that kind expects and
 * computes one value from it. Most kinds are single expressions: set unions, a type lookup, a page
 * index, a float read, a change check or posting a signal. Kind 8 builds a polymorphic descriptor.
 * The fallback branch lists classpath roots: directories from the class loader, and jar archives
 * found through their manifests, each opened by reading its zip central directory. A payload of
 * the wrong type for its kind throws ClassCastException at the cast.
 */
package app.dispatch4

import androidx.appcompat.app.a1_2
import app.subscription2.EventSink
import app.subscription2.Signal
import bi.ListOps
import bi.SetOps
import app.ui.lazy.IndexedState
import com.google.accompanist.pager.PagerState
import dj.ConstraintSet
import app.coroutines.selects.IoHelpers
import app.flow.internal.Element
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import k8.Slot
import kotlin.jvm.internal.Lambda
import app.player.ImportLedger
import app.player.PathFactory
import no.ArchiveFileSystem
import ok.Component
import zip.ArchiveEntry
import zip.ResourceFiles
import app.bridge.DispatchLambda
import pl.BaseSerializer
import common.base.BuiltDescriptor
import common.base.ContextualDescriptor
import common.base.Descriptor
import common.base.OpenKind
import sk.ConstraintHolder
import sk.TypeParam
import sk.TypeResult
import sk.TypeSource
import th.TypeConversions
import tk.SupplierHolder
import ud.DescriptorBuilders
import uk.ErrorKind
import uk.ErrorTypes
import ui.transition.ValueSource
import ui.transition.ValueState
import subscription.manage.EntryFilter

// one function object for several bodies; kind selects which one runs
class TaggedFunction(val payload: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
    return when (kind) {
      // When extraNames() returns null the whole result is null; otherwise it is the union of own
      // names, alias keys and the extra names.
      0 -> (payload as ScopeNames).let { provider ->
        provider.extraNames()?.let { extra ->
          SetOps.union(SetOps.union(provider.ownNames(), provider.table.aliases.keys), extra)
        }
      }
      1 -> ListOps.toList((payload as Vertex).let { vertex ->
        val mapValue = vertex.binding
        (mapValue.owner as Component).resolver.resolve(vertex.key, mapValue.argument)
      })
      2 -> TypeResult((payload as TypeSource).resolveType())
      3 -> TypeConversions.convert((payload as ConstraintHolder).constraints as ConstraintSet)
      4 -> ErrorTypes.create(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, (payload as TypeParam).toString())
      // A null supplier yields null instead of calling anything.
      5 -> (payload as SupplierHolder).supplier?.invoke() as List<*>?
      7 -> payload
      8 -> {
        val serializer = payload as BaseSerializer
        // The descriptor is built with no element descriptors, and DispatchLambda with the
        // serializer and tag 18 is passed as the builder's last argument.
        val descriptor = DescriptorBuilders.build(
          "kotlinx.serialization.Polymorphic",
          OpenKind.INSTANCE,
          emptyArray<Descriptor>(),
          DispatchLambda(serializer, 18)
        )
        ContextualDescriptor(descriptor, serializer.baseClass)
      }
      // Kinds 9, 12 and 13 share one branch and are split again by the inner when.
      9, 12, 13 -> when (kind) {
        9 -> (payload as BuiltDescriptor).let { descriptor ->
          DescriptorBuilders.hashOf(descriptor, descriptor.elements)
        }
        12 -> (payload as PagerState).currentPage
        else -> (payload as IndexedState).currentIndex()
      }
      10 -> (((payload as ValueSource) as ValueState).value as Number).toFloat()
      // True as soon as any one of the added, removed or changed collections has an element.
      11 -> (payload as ImportLedger).let { importLedger ->
        !(importLedger.added as Collection<*>).isEmpty() ||
          !(importLedger.removed as Collection<*>).isEmpty() ||
          !(importLedger.changed as Collection<*>).isEmpty()
      }
      14 -> {
        (payload as EventSink).post(Signal.INSTANCE)
        // Returns Unit explicitly so the branch still yields a value after posting.
        Unit
      }
      // The new array has one null slot for each element of the payload array.
      15 -> arrayOfNulls<Slot>((payload as Array<Element>).size)
      else -> (payload as ResourceFiles).let { injector ->
        val classLoader = injector.classLoader
        val fs = injector.fileSystem
        val folderUrls = buildList {
          for (url in Collections.list(classLoader.getResources(""))) {
            // Only "file" URLs become roots, each paired with the injector's file system; jar and
            // other protocols give null here.
            val entry = when (url.protocol) {
              "file" -> PathFactory.fromFile(File(url.toURI())).let { fs to it }
              else -> null
            }
            // Null entries are dropped, so unsupported URLs never reach the result.
            if (entry != null) add(entry)
          }
        }
        val manifestPaths = buildList {
          // Finds each jar on the classpath through the manifest it contains.
          for (manifestUrl in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
            val manifestUrlString = manifestUrl.toString()
            val entry = when {
              manifestUrlString.startsWith("jar:file:") -> {
                // The "!" separates the jar location from the entry path inside it; URLs without
                // one are skipped.
                val separatorIndex = manifestUrlString.indexOf("!")
                if (separatorIndex != -1) {
                  // Index 4 drops the "jar:" prefix, so "jar:file:/a/b.jar!/META-INF/MANIFEST.MF"
                  // gives "file:/a/b.jar".
                  val jarPath = manifestUrlString.substring(4, separatorIndex)
                  val jarFile = File(URI.create(jarPath))
                  val zipPath = PathFactory.fromFile(jarFile)
                  val entryFilter = EntryFilter.INSTANCE
                  val zipFileSystem = fs.openReadOnly(zipPath).use { handle ->
                    // scan backwards for the end of central directory record
                    var scanOffset = handle.size() - 22
                    // A file shorter than 22 bytes cannot hold the record, so it is rejected
                    // before scanning.
                    if (scanOffset < 0L) {
                      throw IOException("not a zip: size=" + handle.size())
                    }
                    // The scan goes back at most 65536 bytes below the first candidate, clamped at
                    // 0; for a 100-byte file it starts at 78 and stops below 0.
                    val stopOffset = Math.max(scanOffset - 65536L, 0L)
                    lateinit var record: a1_2
                    while (true) {
                      // A fresh source is opened at each candidate offset and closed in the
                      // finally block, even after a match or an exception.
                      val source = IoHelpers.buffer(handle.sourceAt(scanOffset))
                      try {
                        if (source.readIntLe() == 101010256) {
                          // Unsigned 16-bit reads; a second disk or differing entry counts mean a
                          // spanned archive, which is rejected.
                          val diskNumber = source.readShortLe().toInt() and 0xffff
                          val centralDirectoryDisk = source.readShortLe().toInt() and 0xffff
                          val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                          val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                          if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                            throw IOException("unsupported zip: spanned")
                          }
                          source.skip(4L)
                          // The mask keeps the 32-bit offset unsigned as a Long.
                          val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                          val commentLength = source.readShortLe().toInt() and 0xffff
                          record = a1_2(entryCount, centralDirectoryOffset, commentLength)
                          // Reads record.c characters and discards them before leaving the loop.
                          source.readText(record.c.toLong())
                          break
                        }
                      } finally {
                        source.close()
                      }
                      // No match at this offset, so try one byte earlier.
                      scanOffset--
                      if (scanOffset < stopOffset) {
                        throw IOException("not a zip: end of central directory signature not found")
                      }
                    }

                    // a zip64 locator right before the record replaces its counts and offset
                    val locatorOffset = scanOffset - 20
                    // The locator is only checked when there is room before the record.
                    if (locatorOffset > 0L) {
                      IoHelpers.buffer(handle.sourceAt(locatorOffset)).use { locator ->
                        if (locator.readIntLe() == 117853008) {
                          val zip64Disk = locator.readIntLe()
                          val zip64RecordOffset = locator.readLongLe()
                          // Anything other than one disk, numbered 0, is treated as spanned.
                          if (locator.readIntLe() != 1 || zip64Disk != 0) {
                            throw IOException("unsupported zip: spanned")
                          }
                          IoHelpers.buffer(handle.sourceAt(zip64RecordOffset)).use { zip64 ->
                            val signature = zip64.readIntLe()
                            if (signature != 101075792) {
                              throw IOException(
                                "bad zip: expected " + IoHelpers.toHex(101075792) +
                                  " but was " + IoHelpers.toHex(signature)
                              )
                            }
                            // Skips fields up to the disk numbers.
                            zip64.skip(12L)
                            val diskNumber = zip64.readIntLe()
                            val centralDirectoryDisk = zip64.readIntLe()
                            val entryCount = zip64.readLongLe()
                            // The second count must equal the first, just as in the 32-bit record.
                            if (entryCount != zip64.readLongLe() || diskNumber != 0 || centralDirectoryDisk != 0) {
                              throw IOException("unsupported zip: spanned")
                            }
                            zip64.skip(8L)
                            val centralDirectoryOffset = zip64.readLongLe()
                            // The 64-bit count and offset replace the earlier ones, while record.c
                            // is carried over.
                            record = a1_2(entryCount, centralDirectoryOffset, record.c)
                          }
                        }
                      }
                    }

                    // read the central directory, keeping entries accepted by the filter
                    val zipEntries = ArrayList<ArchiveEntry>()
                    IoHelpers.buffer(handle.sourceAt(record.b)).use { directory ->
                      for (entryIndex in 0L until record.a) {
                        val zipEntry = IoHelpers.readEntry(directory)
                        // A local header at or past the directory start would overlap it, so the
                        // archive is rejected.
                        if (zipEntry.offset >= record.b) {
                          throw IOException("bad zip: local file header offset >= central directory offset")
                        }
                        // The filter's result is cast to Boolean; rejected entries are read but
                        // not kept.
                        if (entryFilter.invoke(zipEntry) as Boolean) {
                          zipEntries.add(zipEntry)
                        }
                      }
                    }
                    // The handle is closed by use; the archive file system is built from the kept
                    // entries' index.
                    ArchiveFileSystem(zipPath, fs, IoHelpers.buildIndex(zipEntries))
                  }
                  // Each archive is paired with ResourceFiles.ROOT.
                  zipFileSystem to ResourceFiles.ROOT
                } else null
              }
              else -> null
            }
            // Manifests not inside a jar:file: URL, or without "!", give null and are skipped.
            if (entry != null) add(entry)
          }
        }

        // Directory roots come before archive roots in the returned list.
        ListOps.concat(folderUrls, manifestPaths)
      }
    }
  }
}
