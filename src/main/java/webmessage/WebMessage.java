/*
 * Message payload for a WebView; the byte-array constructor requires a non-null array and leaves
 * data null.
 */
package webmessage;

import java.util.Objects;

public final class WebMessage {
    public final String data;

    public WebMessage(String data) {
        this.data = data;
    }

    public WebMessage(byte[] data) {
        this.data = null;
        Objects.requireNonNull(data);
    }
}
