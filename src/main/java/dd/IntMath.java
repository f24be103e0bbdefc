// dd.IntMath: readable alias of the R8-merged statics of dd.j_2 (StateFlowKt.MutableStateFlow, EffectsKt, TextRangeKt, display metrics).
package dd;

import android.content.Context;
import android.util.DisplayMetrics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class IntMath {
    private IntMath() {
    }

    /** MutableStateFlow(value). */
    public static <T> MutableStateFlow<T> mutableStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** MutableStateFlow(value). */
    public static <T> MutableStateFlow<T> createStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** MutableStateFlow(value). */
    public static <T> MutableStateFlow<T> stateFlowOf(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** MutableStateFlow(value). */
    public static <T> MutableStateFlow<T> stateOf(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** The scope that rememberCoroutineScope() remembers: bound to the composition's coroutine context. */
    public static CoroutineScope compositionContext(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** LaunchedEffect(*keys, block). */
    public static void launchEffect(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** TextRange(start, end), packed. */
    public static long pack(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /** The display metrics that Density(context) reads its density from. */
    public static DisplayMetrics fromContext(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
