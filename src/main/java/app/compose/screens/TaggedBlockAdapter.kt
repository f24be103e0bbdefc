/*
 * Adapts one stored block into a one-argument function whose behaviour is chosen by tag. Each call
 * casts its argument to the type that tag expects, so a mismatched argument throws
 * ClassCastException. The call then transforms the value, wraps it in an event, or registers it
 * before or after calling block. Helper methods share the same tag switch and are reached only
 * through invoke. Snapshot tags 8 and 9 read and update shared SnapshotRegistry state under its
 * lock.
 */
package app.compose.screens

import app1001.common.domain.model.Asset
import app1001.common.domain.model.Program
import app1001.common.domain.model.cms.Option
import app1001.common.domain.model.isp.ContentProviderMetadata

import assetevents.AssetEvent
import composition.ComposableBlock
import core.Support
import diagnostics.Reporter
import events.MetadataEvent
import events.SourceEvent
import focus.FocusInfo
import focus.FocusInfoImpl
import geometry.PackedOffset
import geometry.PackedSize
import inspection.InspectionInfo
import items.Item
import kotlin.jvm.internal.Lambda
import layout.Coordinates
import lists.ListScope
import locator.Services
import plugins.InstallScope
import rows.RowContent
import snapshots.IdSet
import snapshots.ObservedSnapshot
import snapshots.SnapshotHandle
import snapshots.SnapshotRegistry
import sources.Source
import tracking.TrackerImpl

/**
 * Function of one argument whose behaviour is chosen by [tag]; each tag applies
 * [block] to the argument in its own way.
 */
class TaggedBlockAdapter(@JvmField val tag: Int, @JvmField val block: (Any?) -> Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (tag) {
        // Tags 0 and 1 keep the first packed component and rebuild the second through block, via
        // mapIntPair.
        0 -> PackedSize(mapIntPair((value as PackedSize).packedValue))
        1 -> PackedSize(mapIntPair((value as PackedSize).packedValue))
        // The argument is read as a PackedSize, but the result is a PackedOffset whose x is 0.
        2 -> PackedOffset(clampOffset((value as PackedSize).packedValue))
        3 -> PackedOffset(clampOffset((value as PackedSize).packedValue))
        // Tag 4 passes the number on unchanged. Tag 7 divides it by 1,000,000 with truncation, so
        // 2,500,000 becomes 2.
        4 -> toMillis((value as Number).toLong())
        5 -> {
            invoke(value as InspectionInfo)
            Unit
        }
        7 -> toMillis((value as Number).toLong())
        8 -> {
            val invalid = value as IdSet
            // Reading and incrementing under the lock keeps two concurrent calls on this path from
            // getting the same id.
            val id = synchronized(SnapshotRegistry.lock) {
                SnapshotRegistry.nextId++
            }
            ObservedSnapshot(id, invalid, block)
        }
        9 -> {
            val invalid = value as IdSet
            // Block must return a SnapshotHandle. Its id is added to the open set only after block
            // returns.
            val snapshot = block(invalid) as SnapshotHandle
            synchronized(SnapshotRegistry.lock) {
                SnapshotRegistry.openIds = SnapshotRegistry.openIds.withId(snapshot.id())
            }
            snapshot
        }
        10 -> {
            block(value as InstallScope)
            Unit
        }
        11 -> {
            val item = value as Item?
            block(item!!).toString()
        }
        12 -> {
            val error = value as Throwable
            runCatching {
                val copy = block(error) as Throwable
                // The copy is kept only when its message equals the original's message or the
                // original's toString(). Otherwise the result is null. Exceptions from block or
                // the cast also yield null.
                if (error.message != copy.message && copy.message != error.toString()) null else copy
            }.getOrNull()
        }
        13 -> {
            block(SourceEvent(value as Source))
            Unit
        }
        14 -> {
            notifyMetadata(value as ContentProviderMetadata)
            Unit
        }
        15 -> {
            notifyMetadata(value as ContentProviderMetadata)
            Unit
        }
        16 -> {
            notifyMetadata(value as ContentProviderMetadata)
            Unit
        }
        17 -> {
            notifyMetadata(value as ContentProviderMetadata)
            Unit
        }
        18 -> {
            notifyAsset(value as Asset)
            Unit
        }
        19 -> {
            notifyAsset(value as Asset)
            Unit
        }
        20 -> {
            notifyAsset(value as Asset)
            Unit
        }
        21 -> {
            block(PackedSize.height((value as Coordinates).size()))
            Unit
        }
        22 -> {
            block((value as Number).toInt() - 1)
            Unit
        }
        23 -> {
            val program = value as Program
            // The program is reported before block sees it.
            Reporter.report("EPG", program)
            block(program)
            Unit
        }
        24 -> {
            notifyAsset(value as Asset)
            Unit
        }
        25 -> {
            val scope = value as ListScope
            // Adds one unkeyed item to the list scope, with block wrapped as the row content.
            val content = RowContent(3, block)
            // 3 is the default-argument mask
            ListScope.addItem(scope, null, ComposableBlock(-1607604075, content, true), 3)
            Unit
        }
        26 -> {
            block(value as Option)
            Unit
        }
        27 -> {
            // Any FocusInfo that is not a FocusInfoImpl throws ClassCastException.
            val hasFocus = ((value as FocusInfo) as FocusInfoImpl).hasFocus()
            block(hasFocus)
            Unit
        }
        else -> {
            // Strings of up to 16 characters reach block; longer ones are silently dropped. For
            // example, "abc" (length 3) is passed on.
            val text = value as String
            if (text.length <= 16) {
                block(text)
            }
            Unit
        }
    }

    /**
     * Both branches compute the same offset: x = 0, and y = block applied to the value
     * PackedSize.height extracts.
     */
    fun clampOffset(packed: Long): Long = when (tag) {
        2 -> Support.packOffset(0, (block(PackedSize.height(packed)) as Number).toInt())
        else -> Support.packOffset(0, (block(PackedSize.height(packed)) as Number).toInt())
    }

    fun invoke(info: InspectionInfo) {
        when (tag) {
            5 -> {
                // Tag 5 records block under the name "offset"; any other tag uses
                // "onConsumedWindowInsetsChanged" with the key "block".
                info.name = "offset"
                info.properties.put("offset", block)
            }
            else -> {
                info.name = "onConsumedWindowInsetsChanged"
                info.properties.put("block", block)
            }
        }
    }

    fun mapIntPair(packed: Long): Long = when (tag) {
        // Keeps the high 32 bits unchanged and replaces the second component with block's integer
        // result. Both branches are identical.
        0 -> kotlin.jvm.internal.l_2.e((packed shr 32).toInt(), (block(PackedSize.height(packed)) as Number).toInt())
        else -> kotlin.jvm.internal.l_2.e((packed shr 32).toInt(), (block(PackedSize.height(packed)) as Number).toInt())
    }

    /**
     * Tags 18 and 24 call block before tracking, while 19 and 20 track first. Each tag sends a
     * distinct event code from 1 to 4.
     */
    fun notifyAsset(asset: Asset) {
        when (tag) {
            18 -> {
                block(asset)
                (Services.tracker() as TrackerImpl).track(AssetEvent(asset, 1))
            }
            19 -> {
                (Services.tracker() as TrackerImpl).track(AssetEvent(asset, 2))
                block(asset)
            }
            20 -> {
                (Services.tracker() as TrackerImpl).track(AssetEvent(asset, 3))
                block(asset)
            }
            else -> {
                block(asset)
                (Services.tracker() as TrackerImpl).track(AssetEvent(asset, 4))
            }
        }
    }

    /**
     * Every branch wraps the metadata in a MetadataEvent and passes it to block.
     */
    fun notifyMetadata(metadata: ContentProviderMetadata) {
        when (tag) {
            14 -> {
                block(MetadataEvent(metadata))
            }
            15 -> {
                block(MetadataEvent(metadata))
            }
            16 -> {
                block(MetadataEvent(metadata))
            }
            else -> {
                block(MetadataEvent(metadata))
            }
        }
    }

    fun toMillis(amount: Long): Any? = when (tag) {
        // Dividing by 1 leaves the amount unchanged.
        4 -> block(amount / 1L)
        else -> block(amount / 1000000L)
    }
}
