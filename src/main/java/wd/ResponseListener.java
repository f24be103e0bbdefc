/*
 * Receives a successful response on the main thread: the connection, the body text and the header
 * fields.
 */
package wd;

import java.net.HttpURLConnection;
import java.util.Map;

public interface ResponseListener {
    void onResponse(HttpURLConnection connection, String body, Map headers);
}
