/*
 * Holds the suspended state of an AuthStateCollector.emit call so that the call can be resumed
 * later.
 */
package account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectEmitContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final AuthStateCollector collector;

	public CollectEmitContinuation(AuthStateCollector collector, Continuation completion) {
		super(completion);
		this.collector = collector;
	}

	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit of label marks the re-entry as a resume with this continuation
		// rather than a fresh emit; the value argument is null because the pending state lives
		// here.
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
