/*
 * Records Compose draw nodes into a scaled-down Picture and turns it once into a base64 image
 * string. The constructor replays each node's painter at SCALE and wraps the canvas in
 * ForwardingCanvas for CONSERVATIVE masking. render rasterizes the Picture through a hardware
 * renderer when needed, or else into a pooled Bitmap. It then drops the Picture, so later calls
 * return the cached string.
 */
package cytelin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.HardwareRenderer
import android.graphics.Picture
import android.graphics.PorterDuff
import android.hardware.HardwareBuffer
import android.media.Image
import android.media.ImageReader
import android.os.Build
import androidx.compose.ui.graphics.Canvas as ComposeCanvas
import com.amplitude.android.sessionreplay.config.MaskLevel
import imaging.bitmapToBase64
import o1.d
import o1.e

internal class PictureSnapshot(
    private val source: OnBackPressedCallback,
    renderData: RenderData,
    maskLevel: MaskLevel,
    logger: Logger
) : Snapshot {

    private val height = source.height
    private val width = source.width
    /**
     * At 0.4, a 1080 by 2400 source becomes 432 by 960; toInt truncates, so a very small source
     * can reach 0.
     */
    private val scaledWidth = (width * SCALE).toInt()
    private val scaledHeight = (height * SCALE).toInt()
    private var encodedImage: String? = null
    private var picture: Picture? = null

    init {
        // If either scaled side is 0, no Picture is made and render returns null.
        if (scaledWidth > 0 && scaledHeight > 0) {
            val picture = Picture()
            val canvas = if (maskLevel == MaskLevel.CONSERVATIVE) {
                // Recording uses the full source size; the scale below confines drawing to the
                // top-left scaledWidth by scaledHeight area, which render rasterizes.
                ForwardingCanvas(picture.beginRecording(width, height))
            } else {
                picture.beginRecording(width, height)
            }
            val composeCanvas = ComposeCanvas(canvas)
            composeCanvas.scale(SCALE, SCALE)
            val size = rc.d_2.d(picture.width, picture.height)
            val scope = NodeStoreScope(source.density, source.layoutDirection, composeCanvas, size)
            val drawScope = SnapshotDrawScope(scope)
            val offset = renderData.offset
            composeCanvas.translate(-o1.c_2.d(offset), -o1.c_2.e(offset))
            for ((drawable, layoutCoordinates) in renderData.drawNodes) {
                val painter = drawable as g2.m_2
                val s = layoutCoordinates as e2.t_2
                // Saving and restoring around each node keeps its translate and scale from
                // carrying over to the next node.
                composeCanvas.save()
                val rect = androidx.compose.ui.layout.a.c(s)
                val rectLeft = rect.a
                val rectTop = rect.b
                composeCanvas.translate(rectLeft, rectTop)
                // Uses the larger of the two size ratios: with left 0, top 0, c 200 and d 100 in a
                // 400 by 400 source, factor is max(0.5, 0.25) = 0.5.
                val factor = maxOf((rect.c - rectLeft) / width, (rect.d - rectTop) / height)
                composeCanvas.scale(factor)
                try {
                    painter.draw(drawScope)
                } catch (e: Exception) {
                    // A failing painter is logged and skipped; restore still runs, so the save and
                    // restore calls stay balanced.
                    logger.log(LoggerError(e, 2))
                }
                composeCanvas.restore()
            }
            picture.endRecording()
            this.picture = picture
        }
    }

    override fun render(
        request: SnapshotRequest,
        logger: Logger
    ): String? {
        try {
            // Once picture is cleared, the cached string, possibly null, is returned without
            // rendering again.
            val picture = picture ?: return encodedImage
            if (encodedImage == null) {
                var bitmap: Bitmap? = null
                // The hardware path runs only on Android Q or later, and only when the Picture
                // needs hardware acceleration, which a software Canvas cannot draw.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    picture.requiresHardwareAcceleration()
                ) {
                    h2.b3_2.l()
                    val recordingCanvas = h2.b3_2.i(source.name)
                    s1.d_2.i(recordingCanvas, scaledWidth, scaledHeight)
                    val renderCanvas = recordingCanvas.beginRecording()
                    renderCanvas.drawPicture(picture)
                    recordingCanvas.endRecording()
                    var reader: ImageReader? = null
                    var renderer: HardwareRenderer? = null
                    var image: Image? = null
                    var buffer: HardwareBuffer? = null
                    try {
                        reader = h2.b3_2.j(scaledWidth, scaledHeight)
                        h2.b3_2.A()
                        renderer = h2.b3_2.h()
                        renderer.setSurface(reader.surface)
                        renderer.setContentRoot(recordingCanvas)
                        h2.b3_2.n(
                            h2.b3_2.f(renderer.createRenderRequest())
                        )
                        image = reader.acquireNextImage() ?: throw RuntimeException("No Image")
                        buffer = image.hardwareBuffer ?: throw RuntimeException("No HardwareBuffer")
                        // Hardware bitmaps are not taken from the pool, so they are not returned to it.
                        val hardwareBitmap = h2.b3_2.e(buffer) ?: throw RuntimeException("Create Bitmap Failed")
                        encodedImage = hardwareBitmap.bitmapToBase64()
                    } finally {
                        buffer?.close()
                        image?.close()
                        renderer?.destroy()
                        reader?.close()
                        recordingCanvas.discardDisplayList()
                    }
                } else {
                    bitmap = request.bitmapPool.value.acquire(scaledWidth, scaledHeight)
                    val canvas = Canvas(bitmap)
                    picture.draw(canvas)
                    encodedImage = bitmap.bitmapToBase64()
                    // Clearing to transparent wipes this frame's pixels before the Bitmap goes
                    // back to the pool.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                }
                // Only the software path assigns bitmap, so only pooled bitmaps are released here.
                bitmap?.let {
                    request.bitmapPool.value.release(it)
                }
            }
        } catch (e: Throwable) {
            // Errors are logged and swallowed; encodedImage keeps whatever value it had reached.
            logger.logError(e, RenderFailureMessage)
        } finally {
            // Dropping the Picture here makes render one-shot, even after a failure.
            this.picture = null
        }
        return encodedImage
    }

    private companion object {
        const val SCALE = 0.4f
    }
}
