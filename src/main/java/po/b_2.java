// po.b_2: R8-merged statics (CoroutineScopeKt.CoroutineScope, foundation ClickableText) under its obfuscated name.
package po;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 {
    private b_2() {
    }

    /** CoroutineScope(context). */
    public static CoroutineScope i(CoroutineContext context) {
        // When context holds no Job, CoroutineScope adds one, so a scope made here can be
        // cancelled through y.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick). */
    public static void e(AnnotatedString text, Modifier modifier, TextStyle style, boolean softWrap, int overflow, int maxLines,
                         Function1 onTextLayout, Function1 onClick, Composer composer, int changed, int defaults) {
        // defaults moves ahead of composer and changed because it is clickableText's last declared
        // parameter, and the Compose compiler appends the composer and changed mask after it. For
        // example, defaults 6 sets bits 2 and 4, so Modifier and TextStyle.Default are used
        // whatever modifier and style hold.
        TextCallsKt.clickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick, defaults, composer, changed);
    }

    /** CoroutineScope.cancel(cause). */
    public static void y(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        // This throws IllegalStateException when the scope's context has no Job.
        CoroutineScopeKt.cancel(scope, cause);
    }
}
