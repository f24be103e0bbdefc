// vc.d_2: R8-merged constants: androidx.compose.runtime.Composer.Companion.Empty (x) and kotlinx.coroutines.flow.SharingStarted.Eagerly (f), under their obfuscated name.
package vc;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.flow.SharingStarted;

public final class d_2 {
    /** Composer.Empty: the value of a slot that nothing was remembered in yet. */
    public static final Object x = Composer.Companion.getEmpty();

    /** SharingStarted.Eagerly. */
    public static final SharingStarted f = SharingStarted.Companion.getEagerly();

    private d_2() {
    }
}
