/*
 * Builds a decode result from the source, picked by kind with unchecked casts. Raw bytes are not
 * decoded here: they are copied into a MemoryBuffer, and a DecodeStep over a BufferImageSource
 * using the cache directory is returned.
 */
package app.image.decode

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.image.request.DecodeOptions
import app.image.source.BufferImageSource
import app.io.MemoryBuffer
import java.nio.Buffer
import java.nio.ByteBuffer

/**
 * Turns a [Bitmap] (kind 0), a [ByteBuffer] (kind 1) or a [Drawable] (any other kind) into a decode result.
 */
class DrawableDecodeTask(private val source: Any, private val input: DecodeOptions, private val kind: Int) :
    DecodeTask {
    override suspend fun fetch(): Any = when (kind) {
        // false matches the isVector flag of the last branch, since this bitmap was not rendered
        // from a vector.
        0 -> DecodeResult(BitmapDrawable(input.context.resources, source as Bitmap), false, 2)
        1 -> {
            val buffer = try {
                MemoryBuffer().apply { write(source as ByteBuffer) }
            } finally {
                (source as ByteBuffer as Buffer).position(0)
            }
            val cacheDir = input.context.cacheDir
            // The directory is created for the image source, and the result of mkdirs is ignored.
            cacheDir.mkdirs()
            DecodeStep(BufferImageSource(buffer, cacheDir, null), null, 2)
        }
        else -> {
            var drawable = source as Drawable
            // vector drawables are rendered into a bitmap
            val isVector = drawable is VectorDrawable || drawable is VectorDrawableCompat
            if (isVector) {
                val bitmap = kotlin.jvm.internal.k_2.k(
                    drawable,
                    input.config,
                    input.size,
                    input.scale,
                    input.allowInexactSize
                )
                drawable = BitmapDrawable(input.context.resources, bitmap)
            }
            // isVector records whether the returned drawable was rendered from a vector.
            DecodeResult(drawable, isVector, 2)
        }
    }
}
