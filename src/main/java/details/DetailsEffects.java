// details.DetailsEffects: Compose's effect calls (rememberCoroutineScope's scope, LaunchedEffect) as the decompiled
// detail screens make them, with an explicit composer.
package details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DetailsEffects {
    private DetailsEffects() {
    }

    /** The coroutine scope of the composition (what rememberCoroutineScope keeps). */
    public static CoroutineScope compositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** LaunchedEffect(key): runs [block] and runs it again when the key changes. */
    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3): runs [block] and runs it again when a key changes. */
    public static void launchedEffectOnKeys(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }
}
