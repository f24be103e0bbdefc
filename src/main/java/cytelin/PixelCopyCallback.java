/*
 * Receives a PixelCopy result and acts according to kind. Kind 0 logs the success or failure of a
 * surface-view copy and stops the HandlerThread the copy ran on. Any other kind forwards an
 * AtomicBoolean, a CountDownLatch and the result code to ScreenshotUtils.
 */
package cytelin;

import android.os.HandlerThread;
import android.view.PixelCopy;

import app.login.ui.ErrorEvent;

import io.sentry.android.core.internal.util.ScreenshotUtils;

import logging.LogDelegate;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final int kind;

    /**
     * Their meaning depends on kind: logger and HandlerThread for kind 0, AtomicBoolean and
     * CountDownLatch otherwise; the casts below fail if the pairing is wrong.
     */
    public final Object first;
    public final Object second;

    public PixelCopyCallback(int kind, Object logger, Object thread) {
        this.kind = kind;
        this.first = logger;
        this.second = thread;
    }

    @Override
    public final void onPixelCopyFinished(int resultCode) {

        switch (this.kind) {

            case 0: {

                DelegatingLogger logger = (DelegatingLogger) this.first;
                HandlerThread thread = (HandlerThread) this.second;

                if (resultCode == PixelCopy.SUCCESS) {
                    LogDelegate delegate = logger.delegate;
                    if (delegate != null) {
                        delegate.log("Successfully copied surface view to bitmap");
                    }
                } else {
                    // A failure is logged lazily through an ErrorEvent that carries the result
                    // code.
                    logger.errorLazy(new ErrorEvent(resultCode, 1));
                }
                // Runs on both outcomes, so the thread created for this copy always quits;
                // quitSafely lets already queued messages finish first.
                thread.quitSafely();
                break;
            }
            default: {
                ScreenshotUtils.onPixelCopyResult((AtomicBoolean) this.first, (CountDownLatch) this.second, resultCode);
                break;
            }
        }
    }
}
