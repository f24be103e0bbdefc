// b.a: android.support.customtabs.ICustomTabsCallback.Stub (androidx.browser) as the app held it: a callback binder whose
// callbacks do nothing, as the library's wrapper does for a session opened without a CustomTabsCallback.
package b;

import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.ICustomTabsCallback;

public abstract class a extends ICustomTabsCallback.Stub {
    @Override public void onNavigationEvent(int navigationEvent, Bundle extras) {}
    @Override public void extraCallback(String callbackName, Bundle args) {}
    @Override public void onMessageChannelReady(Bundle extras) {}
    @Override public void onPostMessage(String message, Bundle extras) {}
    @Override public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {}
    @Override public Bundle extraCallbackWithResult(String callbackName, Bundle args) { return null; }
    @Override public void onActivityResized(int height, int width, Bundle extras) {}
    @Override public void onWarmupCompleted(Bundle extras) {}
    @Override public void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras) {}
    @Override public void onMinimized(Bundle extras) {}
    @Override public void onUnminimized(Bundle extras) {}
}
