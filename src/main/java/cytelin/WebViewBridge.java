/*
 * Holds WebView bridge state per layout node. bridgeByNode maps a node id to its WebViewData and
 * is filled during hierarchy mapping. scriptSource builds the injected script from the context on
 * first use; the context must not be null.
 */
package cytelin;

import android.content.Context;

import kotlinbase.Intrinsics;
import kotlin.Lazy;

import app.navigation.AppInitializer;

import kotlinstdlib.StdlibFunctions;

import java.util.LinkedHashMap;

public final class WebViewBridge {

    public final Lazy scriptSource;
    public final LinkedHashMap bridgeByNode;
    public final DelegatingLogger logger;
    public final BridgeFactory bridgeConfig;

    public WebViewBridge(BridgeFactory bridgeConfig, DelegatingLogger logger, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.bridgeConfig = bridgeConfig;
        this.logger = logger;
        this.scriptSource = StdlibFunctions.lazy(new AppInitializer(context, 3));
        this.bridgeByNode = new LinkedHashMap();
    }
}
