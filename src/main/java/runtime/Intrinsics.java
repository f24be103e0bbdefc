// runtime.Intrinsics: kotlin.jvm.internal.Intrinsics under an invented readable package; the checks are inherited from ai.Intrinsics.
package runtime;

import reflect.callable.MemberCallable;

public class Intrinsics extends ai.Intrinsics {
    protected Intrinsics() {
    }

    /** kotlin-reflect's Caller.checkArguments: the argument count must match the callable's parameters. */
    public static void checkArgumentCount(MemberCallable caller, Object[] args) {
        int arity = caller.getParameters().size();
        if (arity != args.length) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + args.length
                    + " were provided.");
        }
    }
}
