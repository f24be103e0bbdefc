/*
 * A singleton callable for declarations that cannot be invoked. It reports no member, an empty
 * parameter list and void as its return type, and every call throws UnsupportedOperationException.
 */
package reflect.callable;

import collections.EmptyList;
import runtime.Intrinsics;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class EmptyCallable implements MemberCallable {
    public static final EmptyCallable INSTANCE;

    static {
        EmptyCallable emptyCallable = new EmptyCallable();
        INSTANCE = emptyCallable;
    }

    @Override
    public final Object call(Object[] args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // The args array is still null-checked before the unsupported-operation exception is
        // thrown.
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override
    public final Member getMember() {
        // getMember returns null, so its callers must cope with a declaration that has no member.
        return null;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Type getReturnType() {
        Class<Void> cls = Void.TYPE;
        Intrinsics.checkNotNullExpressionValue(cls, "TYPE");
        return cls;
    }
}
