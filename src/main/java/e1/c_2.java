// e1.c_2: androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda, composableLambda) under its obfuscated name.
package e1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class c_2 {
    /** Read by the composable-singleton holders before they build their lambdas. */
    public static final Object a = new Object();

    private c_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block): one lambda per call site, updated with block. */
    public static b_2 c(int key, Object block, Composer composer) {
        return b_2.of(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }

    /** composableLambda(composer, key, tracked = true, block). */
    public static b_2 b(Composer composer, int key, Object block) {
        return b_2.of(ComposableLambdaKt.composableLambda(composer, key, true, block));
    }
}
