// sc.i_2: R8-merged statics of Compose (SnapshotStateKt, PainterResources_androidKt, CompositionLocalKt, RectKt) under its obfuscated name.
package sc;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class i_2 {
    private i_2() {
    }

    /** mutableStateOf(value) with the structural policy; on Android this is a ParcelableSnapshotMutableState. */
    public static <T> ParcelableSnapshotMutableState<T> N(T value) {
        return (ParcelableSnapshotMutableState<T>) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** painterResource(id). */
    public static Painter O(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** derivedStateOf(calculation). */
    public static <T> State<T> y(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** rememberUpdatedState(value). */
    public static <T> State<T> Q(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** snapshotFlow(block). */
    public static <T> Flow<T> X(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** collectAsState() of a StateFlow in the composition's context. */
    public static <T> State<T> q(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** CompositionLocalProvider(value, content); content may be a composable lambda (whose result is Unit). */
    @SuppressWarnings("unchecked")
    public static void c(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }

    /** Rect(offset, size). */
    public static Rect f(long offset, long size) {
        // Offset and Size pack two floats into a long: x or width in the high half, y or height in the low half.
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new Rect(left, top, left + width, top + height);
    }

    /** CompositionLocalProvider(value, content) for a composable lambda (its Function2 returns Any? to Kotlin). */
    @SuppressWarnings("unchecked")
    public static void c(ProvidedValue<?> value, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2<? super Composer, ? super Integer, Unit>) (Object) content, composer, changed);
    }
}
