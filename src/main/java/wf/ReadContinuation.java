/*
 * Holds suspension state for AccountViewModel.read: the charset, channel, format, delimiters and
 * two intermediate values survive across suspension points. invokeSuspend records the result, sets
 * label's sign bit and calls read again with null arguments and this continuation.
 */
package wf;

import gi.ContinuationImpl;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

public final class ReadContinuation extends ContinuationImpl {
    public Object encodedA;
    public Object encodedB;
    public Charset charset;
    public ByteReadChannel channel;
    public pl.b_2 format;
    public JsonDelimiters delimiters;
    public final AccountViewModel owner;
    public int label;
    public Object result;

    public ReadContinuation(AccountViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AccountViewModel.read((AccountViewModel) this.owner, null, null, null, null, this);
    }
}
