/*
 * Sink wrapper that reports I/O failures to onError instead of throwing them. After the first
 * failed write, hasErrors stays set and every later write drops its bytes. Callers must therefore
 * check hasErrors rather than rely on exceptions.
 */
package app.diskcache;

import app.show.detail.ActionsLambda;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class FaultHidingSink extends ForwardingSink {
    public boolean hasErrors;
    public final Function1 onError;

    public FaultHidingSink(Sink delegate, ActionsLambda onError) {
        super(delegate);
        this.onError = onError;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (this.hasErrors) {
            // Skipping consumes the bytes from source just as a write would, so the caller's
            // buffer still advances.
            source.skip(byteCount);
        } else {
            try {
                super.write(source, byteCount);
            } catch (IOException e) {
                this.hasErrors = true;
                this.onError.invoke(e);
            }

        }
    }

    @Override
    public void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            // flush and close still reach the delegate after an earlier error, so onError can be
            // called more than once.
            this.hasErrors = true;
            this.onError.invoke(e);
        }

    }

    @Override
    public void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }

    }
}
