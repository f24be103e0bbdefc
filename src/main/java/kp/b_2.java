// kp.b_2: R8 outlines of Compose runtime code (node composite-key-hash write, replace-group switch, rememberCoroutineScope holder) and of data-class hashCode, under their obfuscated name.
package kp;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import w0.a0_2;

public final class b_2 {
    private b_2() {
    }

    /**
     * The body of Updater.set for the composite key hash, once the caller has seen that it
     * changed: stores the hash and applies block to the current node.
     */
    @SuppressWarnings("unchecked")
    public static void v(int remembered, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(value), block);
    }

    /**
     * Closes the current replace group (or node when isNode), opens the replace group key and
     * reports whether value changed.
     */
    public static boolean w(Composer composer, boolean isNode, int key, Object value) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.changed(value);
    }

    /** rememberCoroutineScope's first composition: wraps the scope in its canceller and remembers it. */
    public static a0_2 t(CoroutineScope coroutineScope, Composer composer) {
        a0_2 holder = new a0_2(coroutineScope);
        composer.updateRememberedValue(holder);
        return holder;
    }

    /** One step of a data-class hashCode: (hash + value.hashCode()) * multiplier. */
    public static int j(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }
}
