package cytelin;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import events.WebEvent;
import lazy.grid.ToStringHelper;

public final class NativeBridge {

    public final Gson gson;

    /**
     * serializeNulls keeps null fields as explicit JSON nulls; the constructor arguments are not
     * stored.
     */
    public NativeBridge(ViewOptions webViewData, BridgeFactory bridgeFactory) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        GsonBuilder gsonBuilder2 = gsonBuilder.serializeNulls();
        Gson gson = gsonBuilder2.create();
        this.gson = gson;
    }

    /**
     * Called from page JavaScript through the "AmplitudeNativeNorlaVo" interface, off the
     * main thread.
     */
    @JavascriptInterface
    public final void record(String event) {
        WebEvent payload = gson.fromJson(event, WebEvent.class);
        ToStringHelper.checkType(payload);

        // the parsed event is not forwarded; every call ends in a NullPointerException
        throw null;
    }
}
