// regex.TextCharsets: kotlin.text.Charsets (UTF_8) under the name the replay code uses.
package regex;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class TextCharsets {

    /** Charsets.UTF_8. */
    public static final Charset DEFAULT = Charsets.UTF_8;

    private TextCharsets() {
    }
}
