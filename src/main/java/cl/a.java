// cl.a: kotlin.text.Charsets (UTF_8) under its obfuscated name.
package cl;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a {
    /** Charsets.UTF_8. */
    public static final Charset a = Charsets.UTF_8;

    private a() {
    }
}
