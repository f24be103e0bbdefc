// keys.CompositeKeys: the composite-key-hash write of Updater.set (kp.b_2.v) under an invented name.
package keys;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static void update(int remembered, Composer composer, int value, Function2 block) {
        kp.b_2.v(remembered, composer, value, block);
    }
}
