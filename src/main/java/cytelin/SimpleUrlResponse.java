/*
 * Holds an HTTP status code, a body and a count of bytes sent. In the constructor, bit 1 of
 * defaultsMask replaces code with -1 and bit 2 replaces the body with null, so mask 4 keeps both
 * given values.
 */
package cytelin;

import app.compose.screens.HashUtils;

public final class SimpleUrlResponse {
    public int code;
    public String body;
    public int bytesSent;

    public SimpleUrlResponse(int code, String s, int defaultsMask) {
        code = (defaultsMask & 1) != 0 ? -1 : code;
        s = (defaultsMask & 2) != 0 ? null : s;
        this.code = code;
        this.body = s;
        this.bytesSent = 0;
    }

    @Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("SimpleUrlResponse(code=").append(this.code).append(", body=");
		return HashUtils.appendTextChar(sb, this.body, ')');
	}
}
