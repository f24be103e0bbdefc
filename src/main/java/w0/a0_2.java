// w0.a0_2: androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (the remembered holder of rememberCoroutineScope) under its obfuscated name.
package w0;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;

/**
 * The value that rememberCoroutineScope keeps in the slot table: field a is the composition's
 * coroutine scope, and the real canceller cancels it when the holder leaves the composition.
 */
public final class a0_2 implements RememberObserver {
    public final CoroutineScope a;
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public a0_2(CoroutineScope coroutineScope) {
        this.canceller = new CompositionScopedCoroutineScopeCanceller(coroutineScope);
        this.a = canceller.getCoroutineScope();
    }

    @Override
    public void onRemembered() {
        canceller.onRemembered();
    }

    @Override
    public void onForgotten() {
        canceller.onForgotten();
    }

    @Override
    public void onAbandoned() {
        canceller.onAbandoned();
    }
}
