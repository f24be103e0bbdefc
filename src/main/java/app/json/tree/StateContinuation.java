/*
 * Lets DataValue.readObject suspend and resume: its fields hold the recursion scope, the owner,
 * the map being built, the current key and the resume result across a suspension.
 */
package app.json.tree;

import java.util.LinkedHashMap;
import kotlin.DeepRecursiveScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Keeps the suspended state of DataValue.readObject between resumptions.
public final class StateContinuation extends ContinuationImpl {

    public DeepRecursiveScope savedScope;
    public DataValue savedOwner;
    public LinkedHashMap savedMap;
    public String savedKey;
    public Object result;
    public int stateBits;
    public final DataValue owner;

    public StateContinuation(DataValue storer, Continuation continuation) {
        super(continuation);
        this.owner = storer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as a resumption before it is passed back into
        // readObject.
        this.stateBits |= Integer.MIN_VALUE;
        return DataValue.readObject(this.owner, null, this);
    }
}
