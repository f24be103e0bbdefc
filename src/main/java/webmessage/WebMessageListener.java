/*
 * Callback for a message posted to a WebView, with its source origin, main-frame flag and reply
 * proxy.
 */
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

public interface WebMessageListener {

    void onPostMessage(WebView view, WebMessage message,
            Uri sourceOrigin, boolean isMainFrame,
            ReplyProxy replyProxy);
}
