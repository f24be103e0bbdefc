// w0.RuntimeInternals: androidx.compose.runtime functions published for compiler-generated code (updateChangedFlags, invalidApplier, rememberComposableLambda with its composer), for hand-expanded Kotlin callers that cannot name them.
package w0;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RuntimeInternals {
    private RuntimeInternals() {
    }

    /** Turns the changed flags a restart lambda captured into the flags for its re-invocation. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Fails a node emitted under an applier of the wrong type. */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** rememberComposableLambda(key, tracked, block), called with its composer and changed flags. */
    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer, int changed) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }

    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, 0);
    }
}
