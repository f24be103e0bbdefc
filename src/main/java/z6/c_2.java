// z6.c_2: androidx.compose.ui.res.StringResources_androidKt (stringResource) under its obfuscated name.
package z6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Static pass-throughs to Compose's stringResource; callers supply the Composer of the running
 * composition.
 */
public final class c_2 {
    private c_2() {
    }

    public static String b(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    /**
     * Passes 0 as the changed flags instead of the caller's, unlike b.
     */
    public static String c(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
