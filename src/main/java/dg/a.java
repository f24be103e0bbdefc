// dg.a: io.ktor.utils.io.charsets.CharsetJVMKt (R8-merged statics) under its obfuscated name; only the members callers use.
package dg;

import io.ktor.utils.io.charsets.CharsetJVMKt;
import java.nio.charset.CharsetEncoder;

public final class a {

    private a() {
    }

    /**
     * encoder.encodeToByteArray(input): the whole input encoded; the int is the defaults mask R8 kept
     * (fromIndex and toIndex take their defaults, 0 and input.length).
     */
    public static byte[] c(CharsetEncoder encoder, CharSequence input, int mask) {
        return CharsetJVMKt.encodeToByteArray(encoder, input, 0, input.length());
    }
}
