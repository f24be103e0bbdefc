/*
 * Handles one extra field per call, acting only on id 0x0001. The shared BooleanRef rejects a
 * second such field, and the payload must be at least minSize. Each of the three Refs that still
 * holds the marker is then replaced by a source.y() call in a fixed order: uncompressed size,
 * compressed size, then offset.
 */
package zip

import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import no.d0_2
import no.k_2
import no.y

class Zip64ExtraParser(
    val state: Ref.BooleanRef,
    val minSize: Long,
    val uncompressedSize: Ref.LongRef,
    source: d0_2,
    val compressedSize: Ref.LongRef,
    val localHeaderOffset: Ref.LongRef
) : Lambda<Unit>(2), Function2<Int, Long, Unit> {

    val source: k_2 = source

    override fun invoke(id: Int, payloadSize: Long) {
        // Other ids leave state untouched, so they never count as a repeat.
        if (id != 0x0001) return

        if (state.element) throw IOException("bad zip: zip64 extra repeated")
        state.element = true

        if (payloadSize < minSize) throw IOException("bad zip: zip64 extra too short")

        // 0xffffffff marks a value that is stored in this zip64 extra field instead
        uncompressedSize.element = if (uncompressedSize.element == 0xffffffffL) {
            source.y()
        } else {
            uncompressedSize.element
        }

        // As with the uncompressed size, a non-marker value here is kept.
        compressedSize.element = if (compressedSize.element == 0xffffffffL) {
            source.y()
        } else {
            compressedSize.element
        }

        // Because it is checked last, the offset takes the third source.y() call when all three
        // hold the marker, but the first when only it does.
        localHeaderOffset.element = if (localHeaderOffset.element == 0xffffffffL) {
            source.y()
        } else {
            localHeaderOffset.element
        }
    }
}
