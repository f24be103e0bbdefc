/*
 * Adapts a Function1 to java.util.function.Function, so apply forwards the value to the wrapped
 * function and returns its result.
 */
package util.state;

import kotlin.jvm.functions.Function1;
import runtime.Intrinsics;

import java.util.function.Function;

public final class FunctionWrapper implements Function {
    public final Function1 function;

    public FunctionWrapper(Function1 lambda) {
        this.function = lambda;
    }

    @Override
    public final Object apply(Object value) {
        Function1 function = this.function;
        // A null wrapped function is caught here, on each apply, rather than at construction.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }
}
