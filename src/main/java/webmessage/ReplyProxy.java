package webmessage;

/**
 * The reply channel that WebMessageListener.onPostMessage hands in (androidx.webkit's
 * JavaScriptReplyProxy): posts a message back to the JavaScript side that sent the message.
 */
public abstract class ReplyProxy {

    /** Posts a text message to the injected JavaScript object. */
    public abstract void postMessage(String message);

    /** Posts a binary message to the injected JavaScript object. */
    public abstract void postMessage(byte[] message);
}
