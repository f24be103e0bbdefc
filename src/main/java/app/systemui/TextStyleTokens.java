package app.systemui;

import app.dialogs.LocalDefaultProvider;

import w0.n3_2;

/**
 * Bold and medium tokens wrap the defaults from LocalDefaultProvider, so changing those defaults
 * changes these too.
 */
public abstract class TextStyleTokens {
    public static final n3_2 boldStyle = new n3_2(LocalDefaultProvider.boldStyleDefault);
    public static final n3_2 mediumStyle = new n3_2(LocalDefaultProvider.mediumStyleDefault);
}
