/*
 * Two static composition locals whose defaults come from LocalDefaultProvider; because they are
 * static, providing a new value recomposes all the provided content, not only its readers.
 */
package app.systemui;

import app.dialogs.LocalDefaultProvider;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class TextStyleTokens {
    public static final ProvidableCompositionLocal boldStyle = CompositionLocalKt.staticCompositionLocalOf(LocalDefaultProvider.boldStyleDefault);
    public static final ProvidableCompositionLocal mediumStyle = CompositionLocalKt.staticCompositionLocalOf(LocalDefaultProvider.mediumStyleDefault);
}
