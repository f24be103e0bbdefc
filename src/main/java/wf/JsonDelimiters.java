/*
 * Precomputes the bytes of the JSON array delimiters '[', ']' and ',' for a given charset.
 */
package wf;

import ai.Intrinsics;

import app.regex.p_2;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

public final class JsonDelimiters {
    public final byte[] openBracket;
    public final byte[] closeBracket;
    public final byte[] comma;

    public JsonDelimiters(Charset charset) {
        Intrinsics.checkNotNullParameter(charset, "charset");

        // When the charset equals cl.a.a, each delimiter comes from p_2.s1. Otherwise a fresh
        // encoder from charset.newEncoder() encodes the one-character string, so each delimiter
        // gets bytes in that charset's own form.
        Charset utf8 = cl.a.a;
        if (Intrinsics.areEqual(charset, utf8)) {
            this.openBracket = p_2.s1("[");
        } else {
            CharsetEncoder encoder = charset.newEncoder();
            Intrinsics.checkNotNullExpressionValue(encoder, "charset.newEncoder()");
            this.openBracket = dg.a.c(encoder, "[", 1);
        }

        if (Intrinsics.areEqual(charset, utf8)) {
            this.closeBracket = p_2.s1("]");
        } else {
            CharsetEncoder encoder = charset.newEncoder();
            Intrinsics.checkNotNullExpressionValue(encoder, "charset.newEncoder()");
            this.closeBracket = dg.a.c(encoder, "]", 1);
        }

        if (Intrinsics.areEqual(charset, utf8)) {
            this.comma = p_2.s1(",");
        } else {
            CharsetEncoder encoder = charset.newEncoder();
            Intrinsics.checkNotNullExpressionValue(encoder, "charset.newEncoder()");
            this.comma = dg.a.c(encoder, ",", 1);
        }
    }
}
