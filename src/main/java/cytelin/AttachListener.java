/*
 * Attaches or detaches a JavaScript bridge on a WebView as the view joins or leaves a window, and
 * kind picks the role. A kind 0 listener, built by the constructor that takes a WebViewBridge,
 * acts on attach: it turns JavaScript on and registers a NativeBridge under the interface name
 * that the kind 1 listener later removes. A kind 1 listener acts on detach: it removes that
 * interface and runs the payload as an Action. Both roles clear the enabled flag on the shared
 * ViewOptions and unregister themselves from view, so each acts once per registration.
 */
package cytelin;

import android.view.View;
import android.webkit.WebView;

import functions.Action;
import app.selection.PagingPlaceholderLookup;

public final class AttachListener implements android.view.View.OnAttachStateChangeListener {
    public final int kind;
    public final Object payload;
    public final WebView webView;
    public final ViewOptions webViewData;
    public final View view;

    public AttachListener(WebView view, WebView webView, ViewOptions webViewData, PagingPlaceholderLookup payload) {
       this.kind = 1;
       this.view = view;
       this.webView = webView;
       this.webViewData = webViewData;
       this.payload = payload;
    }

    public AttachListener(WebView view, ViewOptions webViewData, WebViewBridge payload, WebView webView) {
       this.kind = 0;
       this.view = view;
       this.webViewData = webViewData;
       this.payload = payload;
       this.webView = webView;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
       // Only kind 0 does work on attach; every other kind returns at once and waits for detach.
       switch(this.kind) {
          case 0:
             View view2 = this.view;
             // The listener unregisters before doing its work, so a later re-attach of the same
             // view does not build and add a second bridge.
             view2.removeOnAttachStateChangeListener(this);
             BridgeFactory bridgeFactory = new BridgeFactory((WebViewBridge)this.payload);
             ViewOptions webViewData = this.webViewData;
             NativeBridge nativeBridge = new NativeBridge(webViewData, bridgeFactory);
             WebView webView = this.webView;
             // JavaScript must be on before page scripts can reach the interface registered on the
             // next line.
             webView.getSettings().setJavaScriptEnabled(true);
             webView.addJavascriptInterface(nativeBridge, "AmplitudeNativeNorlaVo");
             webViewData.enabled = false;
             return;
          default:
             return;
       }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
       switch(this.kind) {
          case 0:
             return;
          default:
             // Any kind other than 0 lands here and mirrors the attach path: it drops the
             // interface, clears the flag, then invokes the payload, which must be an Action for
             // the cast to succeed.
             View view2 = this.view;
             view2.removeOnAttachStateChangeListener(this);
             WebView webView = this.webView;
             webView.removeJavascriptInterface("AmplitudeNativeNorlaVo");
             ViewOptions webViewData = this.webViewData;
             webViewData.enabled = false;
             ((Action)this.payload).invoke();
       }

    }
 }
