/*
 * Captures a scaled image of one View when constructed and later turns it into a base64 digest.
 * Depending on the view, capture either records draw commands into a Picture or starts an
 * asynchronous PixelCopy into a pooled Bitmap on a private HandlerThread. digest renders the
 * picture if needed and encodes the result once. It then hands the bitmap back to the pool and
 * clears both fields, so later calls return only the cached string.
 */
package cytelin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import app.ui.CommonUtils;

public final class ViewScreenshot implements Snapshot {
    public String digest;
    public final long snapshotId;
    public final int scaledWidth;
    public final int scaledHeight;
    /**
     * Starts at 1000, and only the ViewGroup-with-background branch changes it.
     */
    public long delayMillis;
    public AssetFlowOwner viewType;
    public Picture picture;
    public Bitmap bitmap;

    public ViewScreenshot(View view, DelegatingLogger logger, BitmapPool bitmapPool, boolean useForwardingCanvas, long snapshotId) {
        this.snapshotId = snapshotId;
        int width = view.getWidth();
        int height = view.getHeight();
        boolean isViewGroup = view instanceof ViewGroup;
        // containers and media views are captured at a quarter of their size, other views at half
        float f = isViewGroup || view instanceof ImageView || view instanceof TextureView || view instanceof SurfaceView ? 0.25f : 0.5f;
        this.scaledWidth = (int)(((float)view.getWidth()) * f);
        this.scaledHeight = (int)(((float)view.getHeight()) * f);
        this.delayMillis = 1000L;
        if (this.scaledWidth > 0 && this.scaledHeight > 0) {
            if (isViewGroup) {
                this.viewType = AssetFlowOwner.VIEW_GROUP;
                // Only the group's background drawable is recorded, not its children; with no
                // background, picture stays null.
                Drawable background = ((ViewGroup)view).getBackground();
                if (background != null) {
                    long start = System.nanoTime() - dl.d_2.a;
                    Picture recorded = new Picture();
                    Canvas canvas = recorded.beginRecording(this.scaledWidth, this.scaledHeight);
                    // The recording canvas already has the scaled size, so scaling by f maps the
                    // background's full-size coordinates onto it.
                    canvas.scale(f, f);
                    background.draw(canvas);
                    recorded.endRecording();
                    this.picture = recorded;
                    // the screenshot delay grows with the time spent drawing the background
                    long elapsed = dl.a.d(dl.e_2.a(start));
                    // Example: a measured value of 3 becomes 3000 and goes to lb.a.k together with
                    // 1000 and max(3, 1000) * 1000 = 1000000.
                    long scaledDelay = 1000L * elapsed;
                    this.delayMillis = lb.a.k(scaledDelay, 1000L, Math.max(elapsed, 1000L) * 1000L);
                }
            } else if (useForwardingCanvas) {
                this.viewType = AssetFlowOwner.BASIC_VIEW;
                Picture recorded = new Picture();
                // The Picture is declared at full size, but the scale on the delegate makes the
                // drawing fill only its scaled top-left area, which is the part digest later
                // renders.
                Canvas canvas = recorded.beginRecording(width, height);
                ForwardingCanvas forwardingCanvas = new ForwardingCanvas(canvas);
                forwardingCanvas.delegate.scale(f, f);
                view.draw(forwardingCanvas);
                recorded.endRecording();
                this.picture = recorded;
            } else if (view instanceof TextureView) {
                this.viewType = AssetFlowOwner.TEXTURE_VIEW;
                TextureView textureView = (TextureView)view;
                SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
                // When the SurfaceTexture is null, viewType is still TEXTURE_VIEW but no bitmap is
                // taken.
                if (this.scaledWidth > 0 && this.scaledHeight > 0 && surfaceTexture != null) {
                    Surface surface = new Surface(surfaceTexture);
                    // The bitmap is stored before the copy request so that this snapshot owns it
                    // and digest can encode and release it; PixelCopy fills it later on the
                    // handler thread.
                    Bitmap target = bitmapPool.acquire(this.scaledWidth, this.scaledHeight);
                    // Each capture starts its own HandlerThread, which is handed to the callback
                    // together with the Surface and the logger.
                    HandlerThread handlerThread = new HandlerThread("AmpTextureScreenshot");
                    handlerThread.start();
                    Looper looper = handlerThread.getLooper();
                    Handler handler = new Handler(looper);
                    this.bitmap = target;
                    PixelCopy.request(surface, target, new SurfaceCopyCallback(surface, 0, logger, handlerThread), handler);
                }
            }
            else if (view instanceof SurfaceView) {
                this.viewType = AssetFlowOwner.SURFACE_VIEW;
                SurfaceView surfaceView = (SurfaceView)view;
                if (this.scaledWidth > 0 && this.scaledHeight > 0) {
                    Bitmap target = bitmapPool.acquire(this.scaledWidth, this.scaledHeight);
                    HandlerThread handlerThread = new HandlerThread("AmpSurfaceScreenshot");
                    handlerThread.start();
                    Looper looper = handlerThread.getLooper();
                    Handler handler = new Handler(looper);
                    this.bitmap = target;
                    PixelCopy.request(surfaceView, target, new PixelCopyCallback(0, logger, handlerThread), handler);
                }
            }
            else {
                this.viewType = AssetFlowOwner.BASIC_VIEW;
                Picture recorded = new Picture();
                Canvas canvas = recorded.beginRecording(width, height);
                canvas.scale(f, f);
                view.draw(canvas);
                recorded.endRecording();
                this.picture = recorded;
            }
        }
    }

    @Override
    public String digest(NodeStore nodeStore, DelegatingLogger logger) {
        kotlin.Lazy bitmapPoolLazy = nodeStore.bitmapPool;
        try {
            // Encodes only once, and only when there is something to encode; a zero-size capture
            // returns null.
            if (this.digest == null && (this.bitmap != null || this.picture != null)) {
                Bitmap current = this.bitmap;
                if (current == null) {
                    // render the recorded picture into a pooled bitmap to compute the digest
                    int width = this.scaledWidth;
                    int height = this.scaledHeight;
                    Bitmap pooled = ((BitmapPool)bitmapPoolLazy.getValue()).acquire(width, height);
                    Canvas canvas = new Canvas(pooled);
                    Picture recorded = this.picture;
                    if (recorded != null) {
                        recorded.draw(canvas);
                    }
                    this.digest = CommonUtils.bitmapToBase64(pooled);
                    // Clearing the pooled bitmap to transparent before it is released lets the
                    // next user of the pool start from an empty image.
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    current = pooled;
                } else {
                    this.digest = CommonUtils.bitmapToBase64(current);
                }

                // Storing the rendered bitmap here lets the common tail below return it to the
                // pool.
                this.bitmap = current;
            }
        } catch (Throwable throwable) {
            try {
                // ErrorMessages.INSTANCE supplies the message text lazily. The error is logged
                // instead of thrown, and the cached digest, possibly null, is returned.
                logger.logException(throwable, ErrorMessages.INSTANCE);
            } catch (Throwable logFailure) {
                Bitmap pending = this.bitmap;
                if (pending != null) {
                    ((BitmapPool)bitmapPoolLazy.getValue()).release(pending);
                }

                this.bitmap = null;
                this.picture = null;
                // If logging also fails, the bitmap and picture are still released before the
                // logging failure propagates.
                throw logFailure;
            }

            Bitmap pending = this.bitmap;
            if (pending != null) {
                ((BitmapPool)bitmapPoolLazy.getValue()).release(pending);
                this.bitmap = null;
                this.picture = null;
                return this.digest;
            }

            this.bitmap = null;
            this.picture = null;
            return this.digest;
        }

        // hand the bitmap back to the pool and drop the recording
        Bitmap pending = this.bitmap;
        if (pending != null) {
            ((BitmapPool)bitmapPoolLazy.getValue()).release(pending);
            this.bitmap = null;
            this.picture = null;
            return this.digest;
        }

        this.bitmap = null;
        this.picture = null;
        return this.digest;
    }
}
