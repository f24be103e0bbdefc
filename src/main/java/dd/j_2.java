// dd.j_2: R8-merged statics (StateFlowKt, FontKt, EffectsKt, CompletableDeferredKt, TextRangeKt and material composables) under its obfuscated name.
package dd;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 {
    private j_2() {
    }

    /** MutableStateFlow(value). */
    public static <T> MutableStateFlow<T> B(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** Font(resId, weight) with the normal style. */
    public static Font v(int resId, FontWeight weight) {
        return MaterialCallsKt.resourceFont(resId, weight);
    }

    /** CompletableDeferred() without a parent job. */
    public static <T> CompletableDeferred<T> k() {
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    /** TextRange(start, end), packed. */
    public static long J(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /** LaunchedEffect(key, block). */
    public static void y(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void x(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect(key, effect). */
    public static void o(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** The scope that rememberCoroutineScope() remembers: bound to the composition's coroutine context. */
    public static CoroutineScope c0(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** material Surface(modifier, shape, color, contentColor, border, elevation, content). */
    public static void G(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border, float elevation,
                         Function2 content, Composer composer, int changed, int defaults) {
        MaterialCallsKt.surface(modifier, shape, color, contentColor, border, elevation, content, defaults, composer, changed);
    }

    /** material Card(modifier, shape, backgroundColor, border, elevation, content); the content color follows the background. */
    public static void i(Modifier modifier, Shape shape, long color, BorderStroke border, float elevation,
                         Function2 content, Composer composer, int changed, int defaults) {
        MaterialCallsKt.card(modifier, shape, color, border, elevation, content, defaults | 8, composer, changed);
    }

    /** material Divider(modifier, color, thickness, startIndent). */
    public static void q(Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed, int defaults) {
        MaterialCallsKt.divider(modifier, color, thickness, startIndent, defaults, composer, changed);
    }

    /** material TextButton(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content). */
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
                         ButtonElevation elevation, Shape shape, BorderStroke border, ButtonColors colors, PaddingValues contentPadding,
                         Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content,
                composer, changed, defaults);
    }

    /** LaunchedEffect(key1, key2, block) for a Kotlin class that implements suspend (CoroutineScope) -> Unit, which is a
     *  Function2 of the scope and the continuation in bytecode. */
    public static void x(Object key1, Object key2, Object block, Composer composer) {
        x(key1, key2, (Function2) block, composer);
    }
}
