// o4.l_2: androidx.datastore.core.Serializer as R8 left it (f = readFrom, d = writeTo, without the continuation).
package o4;

import androidx.datastore.core.Serializer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface l_2 extends Serializer<Object> {
    Object f(FileInputStream input) throws IOException;

    void d(Object t, OutputStream output) throws IOException;

    /** DataStore's file storage reads through a FileInputStream. */
    @Override
    default Object readFrom(InputStream input, Continuation<? super Object> continuation) {
        try {
            return f((FileInputStream) input);
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    @Override
    default Object writeTo(Object t, OutputStream output, Continuation<? super Unit> continuation) {
        try {
            d(t, output);
        } catch (IOException e) {
            throw sneaky(e);
        }
        return Unit.INSTANCE;
    }

    /** Kotlin callers of readFrom/writeTo expect the IOException itself (e.g. CorruptionException). */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneaky(Throwable e) throws E {
        throw (E) e;
    }
}
