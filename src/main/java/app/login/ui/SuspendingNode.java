/*
 * Base node that runs one ListenerRegistry block built from the given Scope, a ListenerMap and a
 * ScopeLambda bound to this node, and a ScopeWrapper. It returns the suspension marker while that
 * block is suspended and Unit otherwise. The protected constructor passes null or false for every
 * superclass argument.
 */
package app.login.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import gestures.DispatchKey;
import gestures.DispatcherHolder;
import gestures.ListenerRegistry;
import gestures.ScopeWrapper;
import handlers.ScopeLambda;
import input.Scope;
import kotlin.Unit;
import proxy.Preconditions;

public class SuspendingNode extends AccountViewModel {
    @Override
    public final Object execute(Scope scope, Continuation continuation) {
        DispatchKey dispatchKey = DispatcherHolder.DEFAULT;
        Object result = Preconditions.runScoped(new ListenerRegistry(scope, new ListenerMap(this, null, 0), new ScopeLambda(this, 4), new ScopeWrapper(scope), null), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }

        return result == suspended ? result : Unit.INSTANCE;
    }

    protected SuspendingNode() {
        super(null, null, false, null, null, null);
    }
}
