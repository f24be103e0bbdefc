/*
 * Handles a PixelCopy result in one of two modes chosen by kind. Kind 0 releases the Surface used
 * for a texture-view copy, logs the outcome and stops the HandlerThread. Any other kind passes the
 * recorder, bitmap, view and result code to ScreenshotRecorder.
 */
package cytelin;

import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.View;

import io.sentry.android.replay.ScreenshotRecorder;

import logging.LogDelegate;

public final class SurfaceCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Argument order is a, kind, b, c; which types a, b and c must hold depends on kind.
     */
    public SurfaceCopyCallback(Object a, int kind, Object b, Object c) {

        this.kind = kind;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public final void onPixelCopyFinished(int resultCode) {

        switch (this.kind) {

            case 0: {
                Surface surface = (Surface)this.first;
                DelegatingLogger logger = (DelegatingLogger)this.second;
                HandlerThread thread = (HandlerThread)this.third;
                // Released before the result is checked, so the Surface is freed on failure too.
                surface.release();
                if (resultCode == PixelCopy.SUCCESS) {
                    LogDelegate delegate = logger.delegate;
                    if (delegate != null) {
                        delegate.log("Successfully copied texture view to bitmap");
                    }
                } else {
                    logger.error(("Failed to copy texture view to bitmap: " + resultCode));
                }
                thread.quitSafely();
                break;
            }
            default: {
                ScreenshotRecorder.onPixelCopyResult((ScreenshotRecorder)this.first, (Bitmap)this.second, (View)this.third, resultCode);
                break;
            }
        }
    }
}
